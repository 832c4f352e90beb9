/*
 * Creates daemon threads named "CommonPool-worker-N", where N comes from a counter the caller
 * supplies and can share.
 */
package executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import lang.Strings;

public final class CommonPoolThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter;

    public CommonPoolThreadFactory(AtomicInteger atomicInteger) {
        this.threadCounter = atomicInteger;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // incrementAndGet numbers the first thread 1 when the counter starts at 0.
        Thread thread = new Thread(runnable, Strings.concat("CommonPool-worker-", Integer.valueOf(threadCounter.incrementAndGet())));
        // Daemon threads do not keep the JVM running.
        thread.setDaemon(true);
        return thread;
    }
}
