package unnamed;

/**
 * One EventLoop per thread, created on the first current() call from that thread.
 */
public abstract class CurrentThreadHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();

    public static EventLoop current() {
        EventLoop holder = (EventLoop) threadLocal.get();
        if (holder == null) {
            holder = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(holder);
        }
        return holder;
    }
}
