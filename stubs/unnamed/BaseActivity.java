package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.SavedStateViewModelFactory;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for AndroidX's ComponentActivity under the name the app uses: the real one, with the
 * context-aware helper, result registration and default view-model factory the app reads.
 */
public class BaseActivity extends ComponentActivity {

    /** The context once it is available, and the listeners told of it. */
    public static final class ContextHelper {
        public volatile Context context;
        public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();
    }

    public final ContextHelper contextHelper = new ContextHelper();

    /** The factory ComponentActivity would use by default: a saved-state factory. */
    public final Lazy<Object> defaultViewModelFactoryLazy = LazyKt.lazy(() ->
            new SavedStateViewModelFactory(getApplication(), this, getIntent() != null ? getIntent().getExtras() : null));

    public BaseActivity() {
        addOnContextAvailableListener(context -> {
            contextHelper.context = context;
            for (OnContextAvailableListener listener : contextHelper.listeners) {
                listener.onContextAvailable(context);
            }
        });
    }

    public final Lazy<Object> getDefaultViewModelFactoryLazy() {
        return defaultViewModelFactoryLazy;
    }

    public final ContextHelper getContextHelper() {
        return contextHelper;
    }

    /** registerForActivityResult, callback first. */
    @SuppressWarnings("unchecked")
    public final ResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }
}
