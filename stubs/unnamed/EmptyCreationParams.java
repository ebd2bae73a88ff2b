package unnamed;

/** Stands in for AndroidX's CreationExtras.Empty under the name the files use. */
public final class EmptyCreationParams {
    public static final androidx.lifecycle.viewmodel.CreationExtras INSTANCE = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
}
