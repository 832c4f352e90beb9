package androidx.constraintlayout.core.state;

import media.Bundleable;

/** Restores one type's state from a Bundle. */
public interface StateCreator extends Bundleable.BundleCreator {
}
