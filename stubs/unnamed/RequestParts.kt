package unnamed

// Compose runtime and material3 names ExclusiveRequestRunner (SnackbarHostState's showSnackbar) uses.

/** Compose's MutableState. */
typealias ObservableState<T> = androidx.compose.runtime.MutableState<T>

/** material3's SnackbarVisuals, the request a snackbar host shows. */
typealias RequestData = androidx.compose.material3.SnackbarVisuals

/** MutableState's value setter under the call form the files use. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
