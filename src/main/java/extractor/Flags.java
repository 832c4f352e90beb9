package extractor;

/** Extractor flags. */
public final class Flags {
    /** No flags set. */
    public static final int DEFAULT = 0;

    private Flags() {
    }
}
