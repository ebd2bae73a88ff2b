package unnamed

import android.app.Activity

/** What the activity component injects into MainActivity: the activity it was built for. */
class ActivityDependency(@JvmField val activity: Activity)
