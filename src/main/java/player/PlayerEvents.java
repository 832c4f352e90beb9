package player;

import java.util.List;

import metadata.Metadata;

/** What a player tells its listeners. */
public final class PlayerEvents {

    private PlayerEvents() {
    }

    /** Every method does nothing unless overridden. */
    public interface Listener {
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onStateChanged(int state) {
        }

        default void onItemsChanged(List items) {
        }

        default void onMetadata(Metadata metadata) {
        }
    }
}
