package drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

/** The platform's MediaDrm for one scheme. */
public final class PlatformDrm implements DrmHandle {
    public final UUID uuid;
    public final MediaDrm mediaDrm;

    /** Throws when the platform does not support the scheme. */
    public PlatformDrm(UUID uuid) throws UnsupportedSchemeException {
        if (!MediaDrm.isCryptoSchemeSupported(uuid)) {
            throw new UnsupportedSchemeException("Unsupported DRM scheme: " + uuid);
        }
        this.uuid = uuid;
        this.mediaDrm = new MediaDrm(uuid);
    }
}
