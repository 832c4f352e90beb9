package drm;

public final class DrmEvents {

    private DrmEvents() {
    }

    /** Receives DRM events. */
    public interface Dispatcher {
        void onError(Exception error);
    }
}
