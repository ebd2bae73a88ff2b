package unnamed;

/** Stand-in for kotlinx.coroutines' internal EventLoop. */
public abstract class EventLoop {
}
