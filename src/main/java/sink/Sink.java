package sink;

public final class Sink {

    private Sink() {
    }

    /** Told of the sink's progress. */
    public interface Callback {
    }
}
