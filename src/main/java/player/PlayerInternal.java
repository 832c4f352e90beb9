package player;

/** The player's playback side. */
public final class PlayerInternal {

    /** The latest playback info, written by the playback thread and read by any other. */
    public volatile Object playbackInfo;

    /** Told of playback info updates. */
    public interface UpdateListener {
    }
}
