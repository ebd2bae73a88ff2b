package unnamed

import androidx.lifecycle.ViewModelProvider

/** AndroidX's ViewModelProvider.Factory under the name the app uses. */
typealias ViewModelFactory = ViewModelProvider.Factory
