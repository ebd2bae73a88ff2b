package unnamed;

/** Stand-in for Compose's InteractionSource under the name the app uses. */
public interface FlowSource extends androidx.compose.foundation.interaction.InteractionSource {
}
