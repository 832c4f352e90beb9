package codec;

public final class CodecUtil {

    private CodecUtil() {
    }

    /** Scores an object, higher being better. */
    public interface ScoreProvider {
        int score(Object object);
    }

    /** Thrown when a codec's capabilities cannot be queried. */
    public static final class QueryException extends Exception {
        public QueryException(String message) {
            super(message);
        }
    }
}
