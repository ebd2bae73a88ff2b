package unnamed;

/** Stand-in for Compose's Arrangement.Vertical under another name the app's files use (re implements it). */
public interface ColumnArrangement extends VerticalArrangement {
}
