/*
 * Implements ScopedProvider by holding one FadeOut, which is set once at construction.
 */
package unnamed;

public final class ScopedHolder implements ScopedProvider {
    public final FadeOut holder;

    public ScopedHolder(FadeOut holder) {
        this.holder = holder;
    }
}
