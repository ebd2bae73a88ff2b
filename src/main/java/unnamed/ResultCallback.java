package unnamed;

/**
 * Called once an operation finishes, with its outcome and the value it produced.
 */
public interface ResultCallback {
    void onResult(Outcome outcome, Object value);

    /**
     * Single-method callback that receives one ConnectionResultParcel.
     */
    void onResult(ConnectionResultParcel fuVar);
}
