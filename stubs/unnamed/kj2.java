package unnamed;

/** Stand-in for kotlinx.coroutines' Waiter under its obfuscated name: a(segment, index) is invokeOnCancellation. */
public interface kj2 {
    void a(ls1 segment, int index);
}
