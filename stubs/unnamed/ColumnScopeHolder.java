package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Stand-in for Compose's ColumnScopeInstance under another name the app's files use (see ColumnScopeImpl). */
public final class ColumnScopeHolder {
    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;
}
