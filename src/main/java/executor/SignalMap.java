package executor;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The requests of a signal collection, by ad unit id. Concurrent, as query info may be answered
 * off the thread that stores the requests.
 */
public final class SignalMap extends ConcurrentHashMap<String, Object> {
}
