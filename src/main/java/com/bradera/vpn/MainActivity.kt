/*
 * Hosts the app's main screen as a Hilt-injected activity. Its component manager is created on
 * first use under a lock and shared by later callers. onCreate runs in a fixed order:
 * performCreate (superclass creation, then saved-state holder setup), a portrait lock on small
 * screens, Rive setup, system-bar styling through a per-process handler and a hidden tracker view,
 * the startup coroutine, an optional notification-permission request, and finally the Compose
 * content. onDestroy clears the saved-state holders that performCreate set up.
 */
package com.bradera.vpn

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.rive.runtime.kotlin.core.Rive
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import unnamed.ActionUtil
import unnamed.ActivityCallbacks
import unnamed.ActivityDependency
import unnamed.ActivityViewModelProducer
import unnamed.BarStyle
import unnamed.BaseActivity
import unnamed.ComposeDefaults
import unnamed.ComposeHostView
import unnamed.CoroutineContexts
import unnamed.DarkModeCheck
import unnamed.FrameUtil
import unnamed.InjectionListener
import unnamed.LazyViewModel
import unnamed.MainScreenContent
import unnamed.MainStartupTask
import unnamed.MainViewModel
import unnamed.ResultCallbacks
import unnamed.ResultLauncher
import unnamed.SavedStateOwners
import unnamed.ScopeCancellation
import unnamed.ScopeUtils
import unnamed.SettingsViewModel
import unnamed.SystemBars
import unnamed.SystemBarsApi26
import unnamed.SystemBarsApi28
import unnamed.SystemBarsApi29
import unnamed.SystemBarsApi30
import unnamed.SystemBarsApi35
import unnamed.SystemBarsHandler
import unnamed.SystemBarsLegacy
import unnamed.SystemBarsTrackerView
import unnamed.SystemBarsUpdater
import unnamed.ViewModelFactory
import unnamed.ViewModelOwners

class MainActivity : BaseActivity(), GeneratedComponentManagerHolder {

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var activityDependency: ActivityDependency

    /**
     * Volatile, so the unlocked read in componentManager sees a manager that another thread
     * published inside the lock.
     */
    @kotlin.jvm.Volatile
    @JvmField
    var activityComponentManager: ActivityComponentManager? = null

    /**
     * Guards creation of activityComponentManager so that at most one manager is built per
     * activity.
     */
    @JvmField
    val componentLock = Any()

    @JvmField
    var injected = false

    /**
     * Registers the listener for later context availability, and also calls it at once when the
     * helper already holds a context, so that case is not missed.
     */
    init {
        val listener = InjectionListener(this)
        val helper = contextHelper
        val context = helper.context
        if (context != null) {
            listener.onContextAvailable(context)
        }
        helper.listeners.add(listener)
    }

    /**
     * Built from the view model class and three producers bound to this activity that differ only
     * by their integer argument.
     */
    @JvmField
    val mainViewModel = LazyViewModel(
        MainViewModel::class,
        ActivityViewModelProducer(this, 1),
        ActivityViewModelProducer(this, 0),
        ActivityViewModelProducer(this, 2)
    )

    @JvmField
    val settingsViewModel = LazyViewModel(
        SettingsViewModel::class,
        ActivityViewModelProducer(this, 4),
        ActivityViewModelProducer(this, 3),
        ActivityViewModelProducer(this, 5)
    )

    /**
     * Registered as a field initializer, so the launcher exists before onCreate runs and can
     * launch it.
     */
    @JvmField
    val vpnPermissionLauncher: ResultLauncher = registerForResult(
        ActivityCallbacks(this, 2),
        ScopeUtils(1)
    )

    @JvmField
    val notificationPermissionLauncher: ResultLauncher = registerForResult(
        ResultCallbacks(9),
        ScopeUtils(0)
    )

    /**
     * Passes the activity's default factory through Hilt's
     * DefaultViewModelFactories.getActivityFactory, so view models are created through this
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelFactory get() {
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelFactoryLazy.value as ViewModelFactory)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Double-checked locking: the fast path returns without locking; inside the lock the field is
     * read again because another thread may have created the manager while this one waited.
     */
    override fun componentManager(): ActivityComponentManager {
        val manager = activityComponentManager
        if (manager != null) return manager
        synchronized(componentLock) {
            var current = activityComponentManager
            if (current == null) {
                current = ActivityComponentManager(this)
                activityComponentManager = current
            }
            return current
        }
    }

    /**
     * The superclass onCreate runs before the component manager's saved-state holders are set up;
     * onDestroy reverses this with clearSavedStateHandleHolders.
     */
    fun performCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        componentManager().initSavedStateHandleHolders()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        performCreate(savedInstanceState)
        val configuration = getResources().configuration
        // On small screens, force portrait when the screen shape disagrees with the display rotation.
        if (configuration.smallestScreenWidthDp < 600) {
            // getDisplay is used from API 30, and a null display counts as rotation 0; older
            // versions read the default display from the window manager.
            val rotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getDisplay()?.rotation ?: 0
            } else {
                getWindowManager().getDefaultDisplay().rotation
            }
            val isPortrait = configuration.screenHeightDp >= configuration.screenWidthDp
            val isRotated = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
            // Example: 731x411 dp at ROTATION_90 gives isPortrait false and isRotated true, so
            // portrait is requested; 411x731 dp at ROTATION_90 gives true and true, so nothing
            // changes.
            if (isPortrait != isRotated) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        }
        // Any Throwable from Rive.init is caught and dropped, so the rest of onCreate still runs.
        try {
            Rive.init(getApplicationContext())
        } catch (e: Throwable) {
        }

        // Lets the window draw the system bar backgrounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Both bars get separate styles built from the same DarkModeCheck argument.
        val statusBarStyle = BarStyle(DarkModeCheck(6))
        val navigationBarStyle = BarStyle(DarkModeCheck(6))
        val decorView = getWindow().getDecorView()
        // The handler is cached in SystemBars.handler, so the SDK check runs only while it is
        // null. Later activities in the same process reuse the cached handler.
        var barsHandler: SystemBarsHandler? = SystemBars.handler
        if (barsHandler == null) {
            // Checks run from the newest API level down, so the first level the device meets picks
            // the handler.
            barsHandler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                SystemBarsApi35()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SystemBarsApi30()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        SystemBarsApi29()
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            SystemBarsApi28()
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                SystemBarsApi26()
                            } else {
                                SystemBarsLegacy()
                            }
                        }
                    }
                }
            }
            SystemBars.handler = barsHandler
        }
        val barsUpdater = SystemBarsUpdater(barsHandler, statusBarStyle, navigationBarStyle, this, decorView, 1)
        // The decor view is a FrameLayout subclass, so this cast succeeds.
        val contentView = decorView as ViewGroup
        // Only one hidden helper view, tagged with the handler, is added per window.
        var idx = 0
        // Stops at the first child tagged with any SystemBarsHandler. If the scan passes the last
        // child, it adds the tracker view at the end and then stops.
        while (true) {
            if (idx >= contentView.getChildCount()) {
                val context = contentView.getContext()
                val customView = SystemBarsTrackerView(barsUpdater, context)
                customView.setTag(barsHandler)
                // GONE, so the view takes no layout space. setWillNotDraw skips its drawing as
                // well.
                customView.setVisibility(View.GONE)
                customView.setWillNotDraw(true)
                contentView.addView(customView)
                break
            }
            // idx is below the child count at this point, so a null child would mean the count
            // changed during the scan.
            val child = contentView.getChildAt(idx) ?: throw IndexOutOfBoundsException()
            if (child.getTag() is SystemBarsHandler) {
                break
            }
            idx++
        }

        // Runs the updater once now, so the bar styles are applied without waiting for the tracker
        // view.
        barsUpdater.run()

        barsHandler.applyTo(getWindow())
        // Starts MainStartupTask in this activity's coroutine scope, so its lifetime follows that
        // scope.
        ActionUtil.launch(CoroutineContexts.scopeOf(this), null, MainStartupTask(this, null, 1), 3)

        // Notification permission is a runtime permission only from API 33. The user is asked only
        // when it is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ScopeCancellation.checkPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }

        // Wraps MainScreenContent as a composable lambda under a fixed key; it is used as the
        // content either way below.
        val composable = MainScreenContent(this, 1)
        val contentLambda = androidx.compose.runtime.internal.composableLambdaInstance(503011972, true, composable)

        val parentView = getWindow().getDecorView().findViewById<ViewGroup>(android.R.id.content)
        val existingComposeView = parentView.getChildAt(0)
        // When the first child of android.R.id.content is already a ComposeHostView, only its
        // content is replaced and no second host view is added.
        if (existingComposeView is ComposeHostView) {
            existingComposeView.setParentCompositionContext(null)
            existingComposeView.setContent(contentLambda)
        } else {
            val newComposeView = ComposeHostView(this)
            newComposeView.setParentCompositionContext(null)
            newComposeView.setContent(contentLambda)
            val decorView = getWindow().getDecorView()
            // Compose looks up these owners from the view tree. Each tag is set only when no owner
            // is found, so existing owners are kept.
            if (FrameUtil.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this)
            }
            if (ViewModelOwners.findOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this)
            }
            if (SavedStateOwners.findOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this)
            }
            // The tags are set before the view is attached, so the host view can find the owners
            // when it attaches.
            setContentView(newComposeView, ComposeDefaults.layoutParams)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and undoes the setup from performCreate.
        componentManager().clearSavedStateHandleHolders()
    }
}
