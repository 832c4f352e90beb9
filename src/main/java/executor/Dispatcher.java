package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs background work on the common pool's daemon threads. */
public final class Dispatcher implements Executor {
    public static final Dispatcher INSTANCE = new Dispatcher();

    public final ExecutorService pool = Executors.newCachedThreadPool(new CommonPoolThreadFactory(new AtomicInteger()));

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
