package unnamed;

/** Stands in for AndroidX's default ViewModel factory under the name the files use; the real NewInstanceFactory. */
public class DefaultModelFactory extends androidx.lifecycle.ViewModelProvider.NewInstanceFactory {
    public static final DefaultModelFactory INSTANCE = new DefaultModelFactory();
}
