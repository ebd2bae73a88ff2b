package unnamed;

/** Stand-in for kotlinx.coroutines' Waiter: a(segment, index) is invokeOnCancellation. */
public interface SegmentWaiter {
    void a(SegmentHolder segment, int index);
}
