package media;

import android.os.Bundle;

/** An object that can be restored from a Bundle. */
public interface Bundleable {

    /** Restores a Bundleable from a Bundle. */
    interface BundleCreator {
        Bundleable restoreFromBundle(Bundle bundle);
    }
}
