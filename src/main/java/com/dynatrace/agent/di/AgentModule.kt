/*
 * Builds the agent's object graph in its init block: storage, the HTTP data source, report queue
 * and preprocessor feed the communication manager, and lifecycle, exit-reason, throttling and
 * metrics components are built around it. Many of these components share one coroutine scope on
 * Dispatchers.Default and one StorageModule. The database store, config store, communication store
 * and agentCore are each passed to several consumers, so they all work on the same state.
 * Components are created in dependency order because later constructors use earlier values.
 * terminate undoes the setup in a fixed order and cancels the shared scope last.
 */
package com.dynatrace.agent.di

import android.app.Application
import com.dynatrace.agent.AgentComponents
import com.dynatrace.agent.AgentConfig
import com.dynatrace.agent.AgentStateHandler
import com.dynatrace.agent.OneAgentStartup
import com.dynatrace.agent.ViewContextHolder
import com.dynatrace.agent.api.ExternalCommunicationAdapter
import com.dynatrace.agent.api.LegacyCommunicationHandler
import com.dynatrace.agent.api.LifecycleApi
import com.dynatrace.agent.view.ViewTracker
import com.dynatrace.agent.common.connectivity.ConnectivityMonitor
import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.communication.CommunicationManagerImpl
import com.dynatrace.agent.communication.ReportQueue
import com.dynatrace.agent.communication.di.TimeSource
import com.dynatrace.agent.communication.network.datasource.DataSource
import com.dynatrace.agent.communication.network.request.RequestBuilder
import com.dynatrace.agent.communication.network.request.RequestFactory
import com.dynatrace.agent.communication.network.response.ResponseParser
import com.dynatrace.agent.communication.preprocessing.Preprocessor
import com.dynatrace.agent.events.EventThrottler
import com.dynatrace.agent.exitreason.ExitReasonProcessor
import com.dynatrace.agent.exitreason.convertor.ExitReasonConvertor
import com.dynatrace.agent.lifecycle.LifecycleCallbacks
import com.dynatrace.agent.lifecycle.LifecycleMonitor
import com.dynatrace.agent.lifecycle.LifecycleMonitorHelper
import com.dynatrace.agent.lifecycle.callback.AppStateCallback
import com.dynatrace.agent.metrics.MetricsManager
import com.dynatrace.agent.metrics.MetricsSink
import com.dynatrace.agent.storage.db.DatabaseStoreImpl
import com.dynatrace.agent.storage.db.EndpointInfo
import com.dynatrace.agent.storage.di.StorageModule
import com.dynatrace.agent.storage.memory.InMemoryCommunicationStore
import com.dynatrace.agent.storage.preference.AppExitPreferences
import com.dynatrace.agent.storage.preference.PreferenceConfigStoreImpl
import com.dynatrace.agent.storage.preference.PreferenceSettings
import com.dynatrace.agent.storage.preference.PreferenceStorageHelper
import com.dynatrace.agent.storage.preference.PreferenceStorageImpl
import com.dynatrace.agent.userinteraction.UserInteractionInitializer
import com.dynatrace.agent.userinteraction.handler.InteractionHandlerRegistry
import com.dynatrace.agent.userinteraction.model.InteractionData
import com.dynatrace.android.agent.conf.ConfigLoader
import com.dynatrace.android.agent.util.AgentLogger
import com.google.android.play.core.splitinstall.b0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Holds all the dependencies to be injected in the host application
 *
 * @param config the configuration for the OneAgent
 * @param provider a time provider
 * @param navUtils passed to the legacy communication handler
 * @param httpClient the http client, a default one is created when null
 * @param application the host Application object
 * @param metricsSink the metrics sink
 * @param diModule the DI module, needed for logging purposes
 */
internal class AgentModule(
    config: AgentConfig,
    provider: TimeProvider,
    navUtils: b0,
    httpClient: Call.Factory?,
    application: Application,
    metricsSink: MetricsSink,
    diModule: AgentDiBridge,
) {
    /**
     * The CoroutineScope factory adds a Job when the context has none, so this scope can be
     * cancelled through that Job in terminate. It is handed to storage, communication, throttling,
     * agentCore, the state handler, metrics, startup and the interaction registry.
     */
    internal val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Its database supplies the endpoint DAO and is closed in terminate. getDataStore(application)
     * is called four times below, for the config store, pref store, preference settings and exit
     * preferences.
     */
    internal val storageModule = StorageModule(application, scope)

    internal val connectivityMonitor = ConnectivityMonitor(application)

    /**
     * Assigned in init once the data source, preprocessor and report queue exist; terminate runs
     * its shutdownTask on its own dispatcher.
     */
    val communication: CommunicationManagerImpl

    /**
     * Its paused flag records registration: init sets it to true after registering, and terminate
     * sets it to false after unregistering.
     */
    val lifecycleCallback: AppStateCallback

    /**
     * One instance is shared by the state handler, exit-reason processor and lifecycle helper.
     */
    val agentCore: AgentComponents

    val reporter: OneAgentStartup

    val apiFacade: ExternalCommunicationAdapter

    val lifecycleApi: LifecycleApi

    companion object {
        @JvmField
        var instance: AgentModule? = null

        /**
         * Steps run in order: unregister the callback, run the shutdown to its end, close the
         * database, then cancel the module scope.
         */
        @Throws(IOException::class)
        @JvmStatic
        fun terminate(agentModule: AgentModule) {
            // first unregister callback from application
            val lifecycleCallback = agentModule.lifecycleCallback
            // This comes first, so the application stops delivering activity callbacks before the
            // rest of the agent is torn down.
            lifecycleCallback.application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
            lifecycleCallback.paused = false

            // run communication shutdown task on its dispatcher and wait for it
            agentModule.communication.run {
                // The shutdown is awaited, so it completes before the database is closed and the
                // scope is cancelled.
                runBlocking(dispatcher) {
                    // runBlocking holds the calling thread until this returns; if it throws, the
                    // exception leaves terminate and the database and scope steps are skipped.
                    shutdownTask()
                }
            }

            AgentLogger.debug("dtxCommunication", "terminated agent communication")

            // close db connection
            AgentLogger.debug("dtxStorage", "close DB connection")
            // If close throws IOException, the scope below is never cancelled.
            agentModule.storageModule.database.close()

            // cancel coroutine scope

            val scope = agentModule.scope
            // This only fails for a scope without a Job, which the factory call at construction
            // does not produce.
            val job = checkNotNull(scope.coroutineContext[Job]) {
                "Scope cannot be cancelled because it does not have a job: $scope"
            }

            // Cancelling the Job cancels every coroutine launched in the shared scope, including
            // those of the throttler, metrics manager and interaction registry.
            job.cancel(cause = null)
        }
    }

    init {
        // A single database store is shared by the report queue, preprocessor, agentCore and
        // startup.
        val databaseStore = DatabaseStoreImpl(
            storageModule.database.endpointDao(),
        )

        val configStore = PreferenceConfigStoreImpl(
            dataStore = storageModule.getDataStore(application),
        )

        val prefStore = PreferenceStorageImpl(
            dataStore = storageModule.getDataStore(application),
        )

        // Pairs the beacon URL with the application id; the preprocessor and startup both receive
        // it.
        val endpointInfo = EndpointInfo(
            beaconUrl = config.beaconUrl,
            appID = config.applicationId,
        )

        // Shared by the legacy handler and agentCore, so values stored by one are visible to the
        // other.
        val communicationStore = InMemoryCommunicationStore()

        val legacyCommunicationHandler = LegacyCommunicationHandler(
            navUtils,
            configStore,
            communicationStore,
        )

        // fall back to a default client when none is provided
        val callFactory: Call.Factory = httpClient ?: OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .build()

        // The request factory and request builder both target serverUrl, while the response
        // parser's ConfigLoader uses beaconUrl. Requests are timed through a TimeSource over the
        // shared provider. A caller-supplied client keeps its own timeouts; otherwise the 10 s
        // connect and 15 s read/write limits apply.
        val dataSource = DataSource(
            httpClient = callFactory,
            requestFactory = RequestFactory(config.serverUrl),
            requestBuilder = RequestBuilder(config.serverUrl, TimeSource(provider)),
            responseParser = ResponseParser(ConfigLoader(config.beaconUrl), com.payu.custombrowser.util.d_2()),
            connectivityMonitor = connectivityMonitor,
        )

        val reportQueue = ReportQueue(databaseStore, provider)

        // byte size of the JSON envelope around the events
        val envelopeSize = "{\"data_version\":1,\"data\":{\"events\":[".toByteArray(Charsets.UTF_8).size +
            "]}}".toByteArray(Charsets.UTF_8).size

        // envelopeSize is 39 here: the prefix is 36 ASCII bytes and the suffix is 3.
        val preprocessor = Preprocessor(
            config = endpointInfo,
            databaseStore = databaseStore,
            downloadJosnForm = envelopeSize,
            timeProvider = provider,
        )

        // The dispatcher given here is also the one terminate blocks on when running shutdownTask.
        communication = CommunicationManagerImpl(
            dataSource = dataSource,
            dispatcher = Dispatchers.Default,
            preProcessor = preprocessor,
            reportQueue = reportQueue,
            legacyCommunicationHandler = legacyCommunicationHandler,
            scope = scope,
        )

        // this is passed while init is still running, so the properties assigned below it
        // (lifecycleCallback, agentCore, reporter, apiFacade, lifecycleApi) are unset until init
        // finishes. The result becomes the callback for agentCore, metrics, lifecycle and
        // interaction handling.
        val metricsReporter = androidx.appcompat.widget.i(metricsSink, androidx.core.view.inputmethod.d_2(this, 8))

        // The holder is shared by the view tracker and agentCore.
        val viewContextHolder = ViewContextHolder()
        val viewTracker = ViewTracker(metricsSink, viewContextHolder)
        lifecycleCallback = AppStateCallback(viewTracker, application, config)

        // The limit is config.maxEvents over a 60-second window that starts 60 seconds in. Each
        // dropped batch is reported to DroppedEventsLogger.
        val eventThrottler = EventThrottler(
            timeProvider = provider,
            maxEventsPerMinute = config.maxEvents,
            windowStartDurationInSeconds = 60,
            windowSizeDurationInSeconds = 60,
            scope = scope,
            droppedEventsListener = DroppedEventsLogger(diModule, config),
        )

        agentCore = AgentComponents(
            config = config,
            provider = provider,
            databaseStore = databaseStore,
            callback = metricsReporter,
            scope = scope,
            viewContextHolder = viewContextHolder,
            configStore = configStore,
            communicationStore = communicationStore,
            eventThrottler = eventThrottler,
        )

        val agentStateHandler = AgentStateHandler(config, scope, agentCore)

        // preferenceSettings is shared by the exit-reason processor and the metrics manager.
        val preferenceSettings = PreferenceSettings(PreferenceStorageHelper(storageModule.getDataStore(application)))

        val appExitPreferences = AppExitPreferences(storageModule.getDataStore(application))

        // timeWindowMillis 540000 is 540 seconds, or 9 minutes. The registration-failure and
        // session-start flags come straight from config.
        val exitReasonProcessor = ExitReasonProcessor(
            convertor = ExitReasonConvertor(),
            configuration = appExitPreferences,
            provider = provider,
            timeWindowMillis = 540000L,
            application = application,
            agentComponents = agentCore,
            apiSink = metricsSink,
            settings = preferenceSettings,
            isRegistrationFailed = config.registrationFailed,
            sendSessionStartEvent = config.sendSessionStartEvent,
        )

        val metricsManager = MetricsManager(
            callback = metricsReporter,
            preferenceSettingsImpl = preferenceSettings,
            scope = scope,
        )

        reporter = OneAgentStartup(
            communicationManager = communication,
            exitReasonProcessor = exitReasonProcessor,
            metricsManager = metricsManager,
            databaseStore = databaseStore,
            configStore = configStore,
            storageSettings = prefStore,
            endpointInfo = endpointInfo,
            scope = scope,
        )

        apiFacade = ExternalCommunicationAdapter(communication)

        // The same helper feeds the LifecycleMonitor and, through LifecycleSupplier, the
        // callbacks, so both read one lifecycle state.
        val provideLifecycle = LifecycleMonitorHelper(metricsReporter, agentCore, provider)
        val monitorHelper = LifecycleCallbacks(
            provider,
            kotlinx.coroutines.g0(6),
            agentStateHandler,
            metricsReporter,
            LifecycleSupplier(provideLifecycle),
        )

        val monitor = LifecycleMonitor(
            callbacks = monitorHelper,
            lifecycleSupplier = provideLifecycle,
            application = application,
        )
        // Exposes the monitor built above through the public lifecycle API.
        lifecycleApi = LifecycleApi(monitor)

        val callbackProvider = com.airbnb.lottie.value.c_2(metricsReporter, agentCore, provider)
        // The registry runs its work in the shared scope and receives callbackProvider, which was
        // built from metricsReporter, agentCore and provider.
        val interactionHandler = InteractionHandlerRegistry(
            scope,
            com.payu.upisdk.util.a_2(2),
            callbackProvider,
            com.payu.socketverification.util.a_2(InteractionData(), com.payu.custombrowser.util.d_2()),
        )

        androidx.browser.trusted.c_2(UserInteractionInitializer(interactionHandler))

        // register lifecycle callbacks when enabled and not yet registered
        if (config.lifecycleMonitoringEnabled && !lifecycleCallback.paused) {
            application.registerActivityLifecycleCallbacks(lifecycleCallback)
            // Setting the flag lets terminate find the callback registered and reset it.
            lifecycleCallback.paused = true
        }
    }
}
