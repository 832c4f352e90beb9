package playlist;

import media.Bundleable;

/** A playlist: its groups of media items in order. */
public final class PlaylistBundle implements Bundleable {
    public final MediaItemBundle[] items;

    public PlaylistBundle(MediaItemBundle[] items) {
        this.items = items;
    }
}
