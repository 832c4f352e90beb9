package playlist;

import android.os.Bundle;

import androidx.constraintlayout.core.state.StateCreator;

import media.Bundleable;

/** A named group of media items: its id (field 0) and the items' URIs (field 1). */
public final class MediaItemBundle implements Bundleable {
    public static final StateCreator CREATOR = MediaItemBundle::new;

    public final String id;
    public final String[] uris;
    /** The number of items. */
    public final int length;

    private MediaItemBundle(Bundle bundle) {
        id = bundle.getString("0", "");
        String[] stored = bundle.getStringArray("1");
        uris = stored == null ? new String[0] : stored;
        length = uris.length;
    }
}
