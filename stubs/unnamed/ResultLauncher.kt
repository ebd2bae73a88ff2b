package unnamed

import androidx.activity.result.ActivityResultLauncher

/** Stand-in for AndroidX's ActivityResultLauncher under the name the app uses: hands on to the real one. */
class ResultLauncher(@JvmField val real: ActivityResultLauncher<Any?>) {
    fun launch(input: Any?) = real.launch(input)

    /** launch, under the name the app's files use */
    fun n(input: Any?) = real.launch(input)
}
