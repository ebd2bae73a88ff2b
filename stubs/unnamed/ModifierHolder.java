package unnamed;

/** Stand-in for Compose's Modifier (its companion, the empty modifier) under another name the decompiled files use; n31 extends it. */
public interface ModifierHolder extends Modifier {
    ModifierHolder Default = ModifierCompanion.INSTANCE;
}
