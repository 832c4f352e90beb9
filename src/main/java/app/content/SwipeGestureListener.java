/*
 * Counts downward vertical flings on a WebFragment's web view, and shows an interstitial once the
 * fragment's counter passes its interval.
 */
package app.content;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WebFragment fragment;

    public SwipeGestureListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float diffX = e2.getX() - e1.getX();
        float diffY = e2.getY() - e1.getY();

        // A fling counts only when vertical movement beats horizontal and both distance and speed
        // exceed fragment.diff. Example: diff 100, dy 250, dx 30 and vy 800 passes. Upward flings
        // are consumed but not counted.
        if (Math.abs(diffY) > Math.abs(diffX) && Math.abs(diffY) > fragment.diff && Math.abs(velocityY) > fragment.diff) {
            if (diffY > 0) {

                if (fragment.adCounter > fragment.interval) {
                    fragment.showAd();
                    fragment.adCounter = WebFragment.DEFAULT_MODE;
                }
                fragment.adCounter++;
            }
            return true;
        }
        return false;
    }
}
