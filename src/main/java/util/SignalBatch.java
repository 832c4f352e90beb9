package util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the requests that one signal collection hands out. It is created with the number of holds
 * that keep it open (1: the collecting caller, while it hands requests out) and the handler that
 * runs the done-runnables (null: the main looper). Each request handed out is entered; each
 * notifyWhenDone releases a hold and queues its runnable, and once no hold is left every entered
 * request has been handed out: the queued runnables are posted, and entering more is an error.
 */
public final class SignalBatch {
    private final Handler handler;
    private final List<Runnable> waiting = new ArrayList<>();
    private int holds;
    private int entered;

    public SignalBatch(int holds, Handler handler) {
        if (holds < 1) {
            throw new IllegalArgumentException("holds must be at least 1: " + holds);
        }
        this.holds = holds;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public synchronized void enter() {
        if (holds == 0) {
            throw new IllegalStateException("batch is done; " + entered + " requests were entered");
        }
        entered++;
    }

    public void notifyWhenDone(Runnable done) {
        List<Runnable> ready;
        synchronized (this) {
            if (holds == 0) {
                throw new IllegalStateException("every hold is already released");
            }
            waiting.add(done);
            if (--holds > 0) {
                return;
            }
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : ready) {
            handler.post(r);
        }
    }
}
