package com.bradera.vpn

import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders

/** Sets up the retained saved-state handle holder once the activity is created. */
fun ActivityComponentManager.initSavedStateHandleHolders() = SavedStateHandleHolders.init(this)

/** Clears the retained saved-state handle holder when the activity is destroyed. */
fun ActivityComponentManager.clearSavedStateHandleHolders() = SavedStateHandleHolders.clear(this)
