package drm;

/** The handle used when no DRM is available: it does nothing. */
public final class NoOpDrm implements DrmHandle {
}
