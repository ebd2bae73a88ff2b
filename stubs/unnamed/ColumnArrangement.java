package unnamed;

/** Stand-in for Compose's Arrangement.Vertical under another name the decompiled files use (re implements it). */
public interface ColumnArrangement extends VerticalArrangement {
}
