/*
 * Contract with two no-argument operations, cancel and close.
 */
package unnamed;

public interface Cancelable {
    void cancel();

    void close();
}
