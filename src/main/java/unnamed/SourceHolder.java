/*
 * Keeps one ComposeHost in a final field and exposes it as an l31.
 */
package unnamed;

public final class SourceHolder implements l31 {
    public final ComposeHost source;

    public SourceHolder(ComposeHost composeHost) {
        this.source = composeHost;
    }
}
