package unnamed;

/** Stand-in for kotlinx.coroutines' internal BlockingEventLoop (the event loop of one thread) under its obfuscated name. */
public final class qi extends l70 {
    public final Thread thread;

    public qi(Thread thread) {
        this.thread = thread;
    }
}
