package drm;

import java.util.UUID;

/** Access to a DRM scheme. */
public interface DrmHandle {

    /** Gives the handle for a scheme's UUID. */
    interface Provider {
        DrmHandle acquire(UUID uuid);
    }
}
