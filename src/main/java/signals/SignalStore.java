/*
 * Holds the signal map as an Object: a new HashMap by default, or a supplied SignalMap. Callers
 * cast it to Map.
 */
package signals;

import executor.SignalMap;

import java.util.HashMap;

public final class SignalStore {
    public Object entries;

    public SignalStore() {
        this.entries = new HashMap<>();
    }

    public SignalStore(SignalMap map) {
        this.entries = map;
    }
}
