package util;

import android.os.Bundle;

import collect.ListSpec;

import java.util.List;

import media.Bundleable;

public final class BundleCollections {

    private BundleCollections() {
    }

    /** The object that creator restores from bundle, or null for a null bundle. */
    public static Bundleable fromNullableBundle(Bundleable.BundleCreator creator, Bundle bundle) {
        return bundle == null ? null : creator.restoreFromBundle(bundle);
    }

    /** Restores each bundle in order with creator; a null list gives defaultValue. */
    public static List fromBundleList(Bundleable.BundleCreator creator, List<Bundle> bundles, ListSpec defaultValue) {
        if (bundles == null) {
            return defaultValue;
        }
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = creator.restoreFromBundle(bundles.get(i));
        }
        return new ListSpec(items);
    }
}
