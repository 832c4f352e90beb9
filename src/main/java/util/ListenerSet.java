package util;

/**
 * Listeners of one kind, told of events one at a time.
 */
public final class ListenerSet {

    private ListenerSet() {
    }

    /** One event: invoke tells it to a single listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
