/*
 * Builds the app's object graph by hand. Each dependency is a lazy property, created on first read
 * from the shared preferences and from other properties, so every consumer of one AppComponent
 * shares a single instance. The VPN service gets its dependencies pushed in by inject, which also
 * points the core back at that service. Hilt's managers go through retainedComponentBuilder to
 * RetainedComponent, which builds activity components. Those hand out a view-model factory whose
 * class set and providers both come from viewModelProviders, so the view models are built from the
 * same singletons as the service.
 */
package com.bradera.vpn

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import com.bradera.vpn.vpn.BraderaVpnService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import unnamed.Analytics
import unnamed.AppFilterRepository
import unnamed.ConnectionDiagnostics
import unnamed.ConnectionMetricsFormatter
import unnamed.TimeProvider
import unnamed.VpnNotificationManager
import unnamed.VpnStateRepositoryImpl
import okhttp3.OkHttpClient
import unnamed.ActivityDependency
import unnamed.CandidateSelector
import unnamed.ServerPinger
import unnamed.ApiClient
import unnamed.ApiService
import unnamed.ConfigStore
import unnamed.DnsConfigHelper
import unnamed.GroupRepository
import unnamed.HostStore
import unnamed.HostUpdater
import unnamed.SocksCredentials
import unnamed.NetworkPrefs
import unnamed.RuntimeConfig
import unnamed.ServerSource
import unnamed.SubscriptionConfigRepository
import unnamed.SubscriptionParser
import unnamed.TaggedPolicy
import unnamed.XrayAssets
import unnamed.XrayVpnCore
import unnamed.GroupCreator
import unnamed.OnboardingViewModel
import unnamed.ErrorReporter
import unnamed.ServerListLoader
import unnamed.UpdateSource
import unnamed.UpdateVerifier
import unnamed.VpnViewModel
import unnamed.SocksProxyInfo

/**
 * The app's component graph, as Hilt's code generator would write it: the singleton component
 * held by the Application, and the retained, activity and view-model components that
 * hilt-android's managers ask for.
 */
class AppComponent(@JvmField val application: Application) : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /**
     * One private preferences file backs the config store, network prefs, host store, state
     * repository, app filter and onboarding, so they all read and write the same file.
     */
    val preferences: SharedPreferences by lazy {
        application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }

    // Data and configuration layer: subscriptions, settings, the libXray core.
    val configStore by lazy { ConfigStore(preferences) }
    /**
     * Groups are kept through the config store, so both see the same saved data.
     */
    val groupRepository by lazy { GroupRepository(configStore) }
    val networkPrefs by lazy { NetworkPrefs(preferences) }
    val runtimeConfig by lazy { RuntimeConfig() }
    val socksCredentials by lazy { SocksCredentials() }
    val hostStore by lazy { HostStore(preferences) }
    /**
     * A fresh OkHttpClient is made here; the update verifier reuses apiClient.httpClient, so
     * reading updateVerifier creates the API client if it does not exist yet.
     */
    val apiClient by lazy { ApiClient(OkHttpClient(), hostStore, HostUpdater(hostStore)) }
    /**
     * Exposed only as ServerSource; its DNS helper shares the networkPrefs, socksCredentials and
     * runtimeConfig instances with the core and the view model.
     */
    val subscriptionRepository: ServerSource by lazy {
        SubscriptionConfigRepository(ApiService(apiClient), TaggedPolicy(0), configStore, SubscriptionParser(),
            DnsConfigHelper(networkPrefs, socksCredentials, runtimeConfig))
    }
    /**
     * Shares networkPrefs and runtimeConfig with the subscription repository's DNS helper; its
     * service is set later by inject.
     */
    val vpnCore by lazy { XrayVpnCore(networkPrefs, runtimeConfig, XrayAssets(application)) }

    // Server pinging and selection.
    val serverPinger by lazy { ServerPinger(analytics, networkPrefs) }
    /**
     * serverPinger reads analytics, which is declared further down; since each property is built
     * on first read, declaration order does not matter here.
     */
    val candidateSelector by lazy { CandidateSelector(subscriptionRepository, groupRepository, serverPinger, configStore) }
    val serverListLoader by lazy { ServerListLoader(subscriptionRepository, groupRepository, serverPinger) }

    // The update check (GET <api host>/update).
    val updateVerifier by lazy { UpdateVerifier(application, apiClient.httpClient, UpdateSource(apiClient.httpClient, hostStore)) }
    val errorReporter by lazy { ErrorReporter() }

    // VPN service layer.
    val vpnStateRepository by lazy { VpnStateRepositoryImpl(application, preferences) }
    val timeProvider by lazy { TimeProvider() }
    val analytics by lazy { Analytics() }
    val appFilterRepository by lazy { AppFilterRepository(preferences) }
    val connectionMetricsFormatter by lazy { ConnectionMetricsFormatter() }
    /**
     * Reading this builds the core and the state repository if neither exists yet, since the
     * diagnostics read counters from one and publish rates to the other.
     */
    val connectionDiagnostics by lazy { ConnectionDiagnostics(vpnCore, vpnStateRepository, timeProvider) }
    val vpnNotificationManager by lazy { VpnNotificationManager(application) }
    /** The service's dispatcher; a test may replace it to run the timed rules on virtual time. */
    var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Injects the VPN service's @Inject fields, and attaches the core to it. */
    fun inject(service: BraderaVpnService) {
        // Every property is read here, so injecting creates any dependency not yet built, and the
        // service gets the same instances the view models use.
        service.vpnStateRepository = vpnStateRepository
        service.configStore = configStore
        service.subscriptionRepository = subscriptionRepository
        // The selector is handed over under the service's use-case name, and networkPrefs under
        // networkSettingsRepository below.
        service.selectServerUseCase = candidateSelector
        service.connectionMetricsFormatter = connectionMetricsFormatter
        service.connectionDiagnostics = connectionDiagnostics
        service.vpnNotificationManager = vpnNotificationManager
        service.analytics = analytics
        service.runtimeConfig = runtimeConfig
        service.vpnCore = vpnCore
        // The dispatcher is copied at injection time, so replacing ioDispatcher afterwards does
        // not reach a service already injected.
        service.ioDispatcher = ioDispatcher
        service.networkSettingsRepository = networkPrefs
        service.appFilterRepository = appFilterRepository
        service.timeProvider = timeProvider
        // The core keeps a back reference to the service; since the core is a single shared
        // instance, a later inject replaces the earlier service.
        vpnCore.service = service
    }

    /**
     * The saved-state handle holder is ignored, and each build makes a new RetainedComponent over
     * this same AppComponent.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        override fun build(): ActivityRetainedComponent = RetainedComponent(this@AppComponent)
    }

    /** The view models MainActivity and its screens ask for, by class. */
    fun viewModelProviders(handle: SavedStateHandle): Map<Class<*>, Provider<ViewModel>> = mapOf(
        OnboardingViewModel::class.java to Provider { OnboardingViewModel(preferences) },
        GroupCreator::class.java to Provider { GroupCreator(groupRepository, subscriptionRepository) },
        VpnViewModel::class.java to Provider {
            // The selection store (SelectionPreferences) is the config store; the analytics stands in the view helper's place.
            VpnViewModel(runtimeConfig, vpnStateRepository, connectionDiagnostics, timeProvider, connectionMetricsFormatter,
                serverListLoader, subscriptionRepository, candidateSelector, configStore, configStore, groupRepository,
                appFilterRepository, networkPrefs, analytics, analytics, errorReporter, updateVerifier, serverPinger, ioDispatcher)
                .also { it.socksProxy = SocksProxyInfo(socksCredentials.port(), socksCredentials.username(), socksCredentials.password()) }
        },
    )

    companion object {
        // Name of the private preferences file read by the preferences property.
        const val PREFERENCES = "bradera_prefs"
    }
}

/**
 * Sits between the app graph and activity components: it owns one retained lifecycle and builds
 * activity components that all reach back to the same AppComponent.
 */
class RetainedComponent(private val app: AppComponent) : GeneratedComponent,
    ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * One lifecycle per retained component, returned unchanged on every
     * getActivityRetainedLifecycle call.
     */
    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    /**
     * activity must be called before build; otherwise the not-null assertion in build throws a
     * NullPointerException.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private var activity: Activity? = null
        override fun activity(activity: Activity) = apply { this.activity = activity }
        override fun build(): ActivityComponent = ActivityComponentImpl(app, activity!!)
    }
}

/** Injects MainActivity's fields. */
interface MainActivityInjector {
    /**
     * Called with the activity to inject; the implementation below wraps the argument, not the
     * activity the component was built for.
     */
    fun injectMainActivity(activity: MainActivity)
}

class ActivityComponentImpl(private val app: AppComponent, private val activity: Activity) : GeneratedComponent,
    ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, MainActivityInjector {

    /**
     * viewModelProviders is called with a throwaway handle only for its keys, and no provider is
     * invoked; for example, the three classes Onboarding, GroupCreator and VpnViewModel become a
     * map of those three classes, each to true.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            app.viewModelProviders(SavedStateHandle()).keys.associateWith { true },
            ViewModelComponentBuilderImpl(app),
        )

    override fun injectMainActivity(activity: MainActivity) {
        // Wraps the activity passed in here rather than the one held by this component.
        activity.activityDependency = ActivityDependency(activity)
    }
}

class ViewModelComponentBuilderImpl(private val app: AppComponent) : ViewModelComponentBuilder {
    /**
     * Stays null until savedStateHandle is called; build then falls back to an empty handle.
     */
    private var handle: SavedStateHandle? = null
    override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
    /**
     * The view-model lifecycle is accepted but not kept.
     */
    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
    override fun build(): ViewModelComponent = ViewModelComponentImpl(app, handle ?: SavedStateHandle())
}

class ViewModelComponentImpl(private val app: AppComponent, private val handle: SavedStateHandle) : GeneratedComponent,
    ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Each call builds a new map; each provider creates a new view model from the AppComponent
     * singletons whenever it is invoked.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = app.viewModelProviders(handle)
    /**
     * No view model is built through assisted injection.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
