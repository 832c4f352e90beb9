package util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the requests that one signal collection hands out. holds counts what keeps it open (1: the
 * collecting caller, while it hands requests out; one more for each request entered); leave and
 * notifyWhenDone release one each, and the last posts the waiting runnables on handler (null: the
 * main looper).
 */
public final class SignalBatch {
    public final Handler handler;
    public final List<Runnable> waiting = new ArrayList<>();
    public int holds;

    public SignalBatch(int holds, Handler handler) {
        this.holds = holds;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public synchronized void enter() {
        holds++;
    }

    public synchronized void leave() {
        if (--holds == 0) {
            for (Runnable r : waiting) {
                handler.post(r);
            }
            waiting.clear();
        }
    }

    public synchronized void notifyWhenDone(Runnable done) {
        waiting.add(done);
        leave();
    }
}
