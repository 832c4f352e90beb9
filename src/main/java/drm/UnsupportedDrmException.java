package drm;

/** A DRM scheme could not be used; the cause says why. */
public final class UnsupportedDrmException extends Exception {
    public UnsupportedDrmException(Exception cause) {
        super(cause);
    }
}
