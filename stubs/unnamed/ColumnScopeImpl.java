package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Stand-in for Compose's ColumnScopeInstance under a name the app's files use. */
public final class ColumnScopeImpl {
    public static final ColumnScopeInstance INSTANCE = ColumnScopeInstance.INSTANCE;
}
