package player;

import android.content.Context;

/** Makes renderers for the player of one context. */
public final class RendererFactory {
    public final Context context;

    public RendererFactory(Context context) {
        this.context = context;
    }
}
