package unnamed;

/**
 * One l70 per thread, created on the first current() call from that thread.
 */
public abstract class CurrentThreadHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();

    public static l70 current() {
        l70 holder = (l70) threadLocal.get();
        if (holder == null) {
            holder = new qi(Thread.currentThread());
            threadLocal.set(holder);
        }
        return holder;
    }
}
