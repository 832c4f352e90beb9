package util;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

public final class BundleUtils {

    private BundleUtils() {
    }

    /** The binder stored under key, or null when there is none. */
    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    /**
     * A binder that carries a list of Bundles within the process, for lists too long to put in a
     * Bundle directly.
     */
    public static final class BundleListBinder extends Binder {
        public final List<Bundle> bundles;

        public BundleListBinder(List<Bundle> bundles) {
            this.bundles = bundles;
        }
    }
}
