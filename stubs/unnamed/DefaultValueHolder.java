package unnamed;

/** Stand-in for a library's default-value marker object under the name the app uses. */
public final class DefaultValueHolder {
}
