package output;

public final class OutputQueue {

    private OutputQueue() {
    }

    /** Told of the queue's output. */
    public interface Callback {
    }
}
