package player;

/** What is shown about the playing item. */
public final class MediaMetadata {
    public final String title;
    public final String artist;

    public MediaMetadata(String title, String artist) {
        this.title = title;
        this.artist = artist;
    }
}
