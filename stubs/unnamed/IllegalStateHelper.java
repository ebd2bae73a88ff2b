package unnamed;

/**
 * Stand-in under one name the app uses for Kotlin's error(message) (fail) and the compiled
 * alignment lambda of a spaced arrangement (instances; AlignmentLambda and HorizontalAlignLambda
 * extend it), whose kinds all align the content to its start.
 */
public class IllegalStateHelper {
    public final int kind;

    public IllegalStateHelper(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void f(String message) {
        fail(message);
    }

    public static void illegalState(String message) {
        fail(message);
    }
}
