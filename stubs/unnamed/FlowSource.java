package unnamed;

/** Stand-in for Compose's InteractionSource under the name the app uses. */
public interface FlowSource extends androidx.compose.foundation.interaction.InteractionSource {
    /** interactions */
    default kotlinx.coroutines.flow.Flow<androidx.compose.foundation.interaction.Interaction> getFlow() {
        return getInteractions();
    }
}
