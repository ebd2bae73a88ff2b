package dagger.hilt.android.internal.managers;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for the saved-state-handle set-up that Hilt's generated activity base runs in
 * onCreate and onDestroy, under the names the app uses (see com.bradera.vpn.SavedStateHandleHolders.kt). It lives
 * in Hilt's package to reach the manager's activity.
 */
public final class SavedStateHandleHolders {
    private SavedStateHandleHolders() {}

    public static void init(ActivityComponentManager manager) {
        SavedStateHandleHolder holder = manager.getSavedStateHandleHolder();
        if (holder.isInvalid()) {
            holder.setExtras(((ComponentActivity) manager.activity).getDefaultViewModelCreationExtras());
        }
    }

    public static void clear(ActivityComponentManager manager) {
        manager.getSavedStateHandleHolder().clear();
    }
}
