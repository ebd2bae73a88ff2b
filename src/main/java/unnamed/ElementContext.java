/*
 * Contract for a context keyed by Listener: it can be folded with a two-argument callback, joined
 * with another context, and queried or filtered by key.
 */
package unnamed;

public interface ElementContext {
    Object fold(Object initial, Callback2 operation);

    ElementContext then(ElementContext other);

    ContextElement bind(Listener key);

    ElementContext filter(Listener key);
}
