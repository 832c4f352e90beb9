package playlist;

import media.Bundleable;

/** A playlist: its groups of media items in order. */
public final class PlaylistBundle implements Bundleable {
    public static final PlaylistBundle EMPTY = new PlaylistBundle(new MediaItemBundle[0]);

    public final MediaItemBundle[] items;

    public PlaylistBundle(MediaItemBundle[] items) {
        this.items = items;
    }
}
