package unnamed;

/** Stand-in for Compose's animated State under another name the app's files use (AnimatedValue implements it). */
public interface AnimatedState extends androidx.compose.runtime.State<Object> {
}
