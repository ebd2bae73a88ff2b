package unnamed;

/** Stand-in for kotlinx.coroutines' Waiter under its obfuscated name: a(segment, index) is invokeOnCancellation. */
public interface SegmentWaiter {
    void a(SegmentHolder segment, int index);
}
