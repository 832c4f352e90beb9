package media;

/** A thumbs up or thumbs down rating; its Bundle's rating type (field 0) is 0. */
public final class BooleanRating implements Bundleable {
    public final boolean rated;
    public final boolean thumbsUp;

    /** Not rated. */
    public BooleanRating() {
        rated = false;
        thumbsUp = false;
    }

    public BooleanRating(boolean thumbsUp) {
        rated = true;
        this.thumbsUp = thumbsUp;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
