package unnamed;

/** Stand-in for kotlinx.coroutines' internal EventLoop under its obfuscated name. */
public abstract class EventLoop {
}
