package player;

public final class PlayerImpl {

    public static final int STATE_IDLE = 1;

    /** One of the STATE_ values. */
    public int state = STATE_IDLE;

    /** The metadata of the playing item, replaced when it changes. */
    public MediaMetadata mediaMetadata;

    /** Reads the player it belongs to when it acts, not when it was made. */
    public final class InnerListener {
        public final PlayerImpl outer = PlayerImpl.this;
    }
}
