package unnamed;

/** Stand-in for Compose's Modifier (its companion, the empty modifier) under another name the app's files use; ComposeModifier extends it. */
public interface ModifierFactory extends Modifier {
    ModifierFactory EMPTY = ModifierCompanion.INSTANCE;
}
