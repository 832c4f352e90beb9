package executor;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        // Only reads the dispatcher instance, which loads its class.
        Dispatcher dispatcher = Dispatcher.INSTANCE;
    }
}
