/*
 * Pairs a source of current bounds with the continuation waiting on a bring-into-view request, and
 * prints both for debugging.
 */
package unnamed;

public final class BringIntoViewRequest {

	public final BoundsProvider boundsProvider;
	public final Continuation continuation;

	public BringIntoViewRequest(BoundsProvider boundsProvider, Continuation continuation) {
		this.boundsProvider = boundsProvider;
		this.continuation = continuation;
	}

	@Override
	public final String toString() {
		Continuation continuation = this.continuation;
		// A non-null entry under ContextKeys.key in the continuation's context ends in
		// Assertions.fail; otherwise the hash is printed in base 16.
		if (!(continuation.context.get(ContextKeys.key) == null)) {
			Assertions.fail();
			return null;
		}
		int hashCode = this.hashCode();
		CharUtils.checkRadix(16);
		return "Request@" + Integer.toString(hashCode, 16) + "(currentBounds()=" + boundsProvider.invoke() + ", continuation=" + continuation + ")";
	}
}
