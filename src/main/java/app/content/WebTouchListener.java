package app.content;

import android.view.MotionEvent;
import android.view.View;

public final class WebTouchListener implements View.OnTouchListener {
    public final WebFragment fragment;

    /**
     * Forwards touch events to the fragment's gesture detector and leaves them to the web view.
     *
     * @param fragment The WebFragment that owns this listener
     */
    public WebTouchListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.gestureDetector.onTouchEvent(event);
        return false;
    }

}
