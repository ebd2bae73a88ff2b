package unnamed;

/**
 * Single-method callback that receives one fu.
 */
public interface ResultCallback {
    void onResult(fu fuVar);
}
