/*
 * Sets up process-wide services when the app starts. attachBaseContext installs ACRA crash
 * reporting, MultiDex and SplitCompat before onCreate runs. onCreate then publishes the static
 * instance and builds a TrustKit-backed socket factory for one HTTPS connection. It also stores
 * the ConnectivityManager for NetworkChecker, starts MoEngage and geofencing, fetches Firebase
 * Remote Config and applies Dynatrace privacy options. Other code reaches shared state through the
 * static instance: a lazily built Volley queue fed by addToRequestQueue, the UPI credentials, and
 * one LiveData holder exposed under two names.
 */
package com.mitetix.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.Log
import androidx.appcompat.app.b0
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDex
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.mitetix.BuildConfig
import com.mitetix.R
import com.mitetix.credentials.UpiCredentials
import com.mitetix.hpGas.payment.PaymentTaskRunnable
import com.mitetix.modelLiveData.regiserUser.model.ValidateAppVersionModel
import com.mitetix.service.networkchecker.NetworkChecker
import com.mitetix.ui.viewmodels.AppViewModel
import com.dynatrace.android.agent.y
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.internal.initialisation.a0
import com.moengage.core.internal.j0
import org.acra.ktx.initAcra
import org.acra.data.StringFormat
import java.net.URL
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

/**
 * Hilt generates the base class Hilt_HPPayApplication, which performs dependency injection for
 * this Application.
 */
class HPPayApplication : Hilt_HPPayApplication(), com.moengage.geofence.listener.a_2 {
    private val tag = "HPPayApplication"
    /**
     * Created on first access, then shared by every caller that holds this application instance.
     */
    val upiCredentials: UpiCredentials by lazy { UpiCredentials() }
    /**
     * Null until the first addToRequestQueue call; only this class can assign it.
     */
    var requestQueue: RequestQueue? = null
        private set
    /**
     * Starts with a default ValidateAppVersionModel rather than null, so an observer receives a
     * value as soon as it becomes active.
     */
    val validateAppVersionModel: MutableLiveData<ValidateAppVersionModel> by lazy { MutableLiveData(ValidateAppVersionModel()) }
    /** The version check's answer, as the splash screen stores it; the same holder as validateAppVersionModel. */
    val userModel: MutableLiveData<ValidateAppVersionModel> get() = validateAppVersionModel
    var viewModel: AppViewModel? = null

    companion object {
        /**
         * Holds the Application, whose lifetime is the process's, so the static reference is
         * tolerated by the lint suppression; it is set in onCreate.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: HPPayApplication? = null

        /**
         * Gives the same result as reading instance directly: null before onCreate has run,
         * otherwise this application.
         */
        fun getInstance(): HPPayApplication? {
            return if (instance != null) {
                instance!!
            } else {
                null
            }
        }
    }

    /**
     * Required by the interface on the class declaration; it does nothing here.
     */
    override fun a() {

    }

    @Override
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // ACRA is set up before onCreate, so crashes in the rest of start-up are captured too;
        // reports use JSON and draw build fields from BuildConfig.
        initAcra {
            // general configuration
            buildConfigClass = BuildConfig::class.java
            reportFormat = StringFormat.JSON
        }

        // MultiDex must be installed here so classes in secondary dex files can load before
        // onCreate; SplitCompat likewise makes installed split code reachable from this context.
        MultiDex.install(this)
        com.google.android.play.core.splitcompat.SplitCompat.install(this)
    }

    /**
     * The queue is created on first use with this Application as context, so it outlives any
     * Activity that queues a request.
     */
    fun addToRequestQueue(req: com.android.volley.toolbox.JsonObjectRequest) {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this)
        requestQueue?.add(req)
    }

    /**
     * Builds a MoEngage configuration and works out whether this is a test environment. It then
     * creates an SDK instance and queues its initialisation, all under the handler's lock, and
     * finally ensures one geofence manager exists and enables geofencing.
     */
    fun initMoEngage() {
        val builder = MoEngage.Builder(this, DataCenter.DATA_CENTER_3)
        // Notification, data sync, log and environment settings
        builder.b.d.b = com.moengage.core.config.l(
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.color.red,
            true,
            false
        )
        builder.b.d.c = com.moengage.core.config.c_2()
        builder.b.e = com.moengage.core.config.g(5, false)
        // Fixing the environment to LIVE makes the when below yield false, whatever the debuggable
        // flag says.
        builder.b.n = com.moengage.core.config.h(com.moengage.core.model.environment.a_2.LIVE)

        val initialisationHandler: a0 = MoEngage.a
        // Serialises this block with any other code that locks the same object held by the
        // handler.
        synchronized(initialisationHandler.a) {
            val appContext = applicationContext
            // Taken from the manifest's debuggable flag; the when below only reads it for the
            // DEFAULT environment.
            b0.j_3 = (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            check(!"YOUR_MOENGAGE_APP_ID".isBlank()) { "App-Id is empty, SDK cannot be initialised." }
            // Example: TEST gives true, LIVE gives false and DEFAULT copies the debuggable flag;
            // with LIVE set above, the id is stored without the _DEBUG suffix.
            val isTestEnvironment = when (builder.b.n.a) {
                com.moengage.core.model.environment.a_2.TEST -> true
                com.moengage.core.model.environment.a_2.LIVE -> false
                com.moengage.core.model.environment.a_2.DEFAULT -> b0.j_3
            }
            val initConfig = builder.b
            if ("YOUR_MOENGAGE_APP_ID".isBlank()) {
                throw IllegalStateException("App-id cannot be blank.")
            }
            initConfig.a = if (isTestEnvironment) "YOUR_MOENGAGE_APP_ID" + "_DEBUG" else "YOUR_MOENGAGE_APP_ID"
            val instanceMeta = com.moengage.core.internal.model.m("YOUR_MOENGAGE_APP_ID", isTestEnvironment)
            val sdkInstance = com.moengage.core.internal.model.w(
                instanceMeta,
                builder.b,
                com.moengage.core.internal.remoteconfig.b_2.a()
            )
            // When j0.a returns false for this instance, only the log call runs and no
            // initialisation task is queued.
            if (!j0.a(sdkInstance)) {
                com.moengage.core.internal.logger.g.a_2.a(
                    0, null, null,
                    com.moengage.core.internal.initialisation.k(initialisationHandler, sdkInstance), 7
                )
            } else {
                val taskHandler = sdkInstance.e
                // The initialisation runs as an executor task named INITIALISATION, given the SDK
                // instance, the application context and the handler.
                val initialisationTask = PaymentTaskRunnable(sdkInstance, appContext, initialisationHandler, null, 1)
                taskHandler.d(com.moengage.core.internal.executor.ExecutorTask("INITIALISATION", true, initialisationTask))
                sdkInstance.e.c(androidx.constraintlayout.motion.widget.u(7, builder, sdkInstance))
                com.moengage.core.internal.lifecycle.s.e(this)
                // Any throwable from these three debug log calls is caught and logged, so it
                // cannot abort application start-up.
                try {
                    com.moengage.core.internal.logger.g.b(
                        sdkInstance.d, 3, null, null,
                        com.moengage.core.internal.initialisation.m(initialisationHandler), 6
                    )
                    com.moengage.core.internal.logger.g.b(
                        sdkInstance.d, 3, null, null,
                        com.moengage.core.internal.initialisation.n(initialisationHandler, sdkInstance), 6
                    )
                    com.moengage.core.internal.logger.g.b(
                        sdkInstance.d, 3, null, null,
                        com.moengage.core.internal.initialisation.o(initialisationHandler), 6
                    )
                } catch (e: Throwable) {
                    com.moengage.core.internal.logger.g.b(
                        sdkInstance.d, 1, e, null,
                        com.moengage.core.internal.initialisation.p(initialisationHandler), 4
                    )
                }
            }
        }

        // Lazily create the shared geofence helper, then start monitoring
        var geofenceHelper = com.moengage.geofence.GeofenceManager.instance
        // Double-checked creation: the null test is repeated inside the lock, so threads racing
        // here end up sharing one GeofenceManager.
        if (geofenceHelper == null) {
            synchronized(com.moengage.geofence.GeofenceManager::class.java) {
                geofenceHelper = com.moengage.geofence.GeofenceManager.instance
                if (geofenceHelper == null) {
                    geofenceHelper = com.moengage.geofence.GeofenceManager()
                }
                // Written back even when another thread had already created it, which stores the
                // same object again.
                com.moengage.geofence.GeofenceManager.instance = geofenceHelper
            }
        }
        // Runs on every call, whether or not the SDK instance above passed the j0.a check.
        com.moengage.geofence.GeofenceManager.enableGeofence(geofenceHelper, this)
    }


    override fun onCreate() {
        com.dynatrace.android.callback.a_2.r(this)
        super.onCreate()
        timber.log.Timber.i("################################################## App Open ##################################################")
        // Published before any later step, so code run during the rest of start-up can already use
        // getInstance.
        instance = this
        applicationContext

        // Load TrustKit pinning from the network security config
        synchronized(com.datatheorem.android.trustkit.TrustKit::class.java) {
            // The configuration resource is looked up by name at run time; getIdentifier returns 0
            // when no such resource exists.
            com.datatheorem.android.trustkit.TrustKit.initializeWithNetworkSecurityConfiguration(
                this,
                resources.getIdentifier("network_security_config", "xml", packageName)
            )
        }
        val url = URL("https://api.example.com/api/service/")
        val host = url.host
        val connection = url.openConnection()
        com.dynatrace.android.callback.a_2.B(connection)
        val httpsConnection = connection as HttpsURLConnection
        // getTrustManager below needs an initialised TrustKit, so start-up stops here otherwise.
        if (com.datatheorem.android.trustkit.TrustKit.getInstance() == null) {
            throw IllegalStateException("TrustKit has not been initialized")
        }
        // Use TrustKit's pinning trust manager for this host
        val socketFactory: SSLSocketFactory = try {
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(com.datatheorem.android.trustkit.TrustKit.getInstance().getTrustManager(host)), null)
            sslContext.socketFactory
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            throw IllegalStateException("Should not happen")
        } catch (e: KeyManagementException) {
            e.printStackTrace()
            throw IllegalStateException("Should not happen")
        }
        // Applies only to this connection object; the connection is neither connected nor kept
        // here.
        httpsConnection.sslSocketFactory = socketFactory

        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // Stores the application-scoped service in a static field of NetworkChecker.
        NetworkChecker.connectivityManager =
            applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // Any failure while building the image loader is only logged, so start-up continues.
            coil.ImageLoader.Builder(this).build()
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }

        initMoEngage()

        // Initialize Firebase
        FirebaseApp.initializeApp(this)

        // Access Remote Config
        val remoteConfig = Firebase.remoteConfig

        // A zero minimum interval lets every fetch go to the server instead of being served from
        // the cache.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0L
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Completes asynchronously; the listener only logs whether new values were activated, and
        // a failed task is ignored.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Log.d(tag, "Config params updated: $updated")
                }
            }

        // Apply Dynatrace user privacy options
        val privacyOptionsBuilder = com.dynatrace.android.agent.conf.o.a_2()
        // Sets the collection level to USER_BEHAVIOR and field b, later saved as DTXOptInCrashes,
        // to true. Field c, saved as DTXCrashReplayOptedIn, becomes true only while no
        // screen-record choice d is set.
        privacyOptionsBuilder.a(com.dynatrace.android.agent.conf.e_2.USER_BEHAVIOR)
        privacyOptionsBuilder.b = true
        if (privacyOptionsBuilder.d == null) {
            privacyOptionsBuilder.c = true
        }
        var privacyOptions = com.dynatrace.android.agent.conf.o(privacyOptionsBuilder)
        val agentStarted: AtomicBoolean = com.dynatrace.android.agent.v.b
        // Options are only persisted when the agent has already started and agent.g.u is set;
        // otherwise the options built above are dropped.
        if (agentStarted.get()) {
            val agent = com.dynatrace.android.agent.b_2.m
            if (agent.g.u) {
                // Crash replay requires crash reporting
                if (!privacyOptions.b && privacyOptions.c) {
                    val adjustedBuilder = com.dynatrace.android.agent.conf.o.a_2(privacyOptions)
                    if (adjustedBuilder.d == null) {
                        adjustedBuilder.c = false
                    }
                    privacyOptions = com.dynatrace.android.agent.conf.o(adjustedBuilder)
                    if (com.dynatrace.android.agent.v.a) {
                        com.dynatrace.android.agent.util.c_2.p(
                            com.dynatrace.android.agent.s.a,
                            "CrashReplayOptedIn cannot be true when CrashReportOptIn is false"
                        )
                    }
                }
                // agentStarted was true when checked above, so the current options normally come
                // from the second branch.
                val currentOptions = if (!agentStarted.get()) com.dynatrace.android.agent.conf.h.b.a
                else com.dynatrace.android.agent.data.a_2.a().j_3.a
                // Nothing is written when the new options equal the current ones.
                if (privacyOptions != currentOptions) {
                    val editor = agent.d.a.edit().putBoolean("DTXOptInCrashes", privacyOptions.b)
                        .putString("DTXDataCollectionLevel", privacyOptions.a.name)
                        .putBoolean("DTXCrashReplayOptedIn", privacyOptions.c)
                    val screenRecordOptedIn: Boolean? = privacyOptions.d
                    // A missing screen-record choice is stored as -1, a yes as 1 and a no as 0.
                    if (screenRecordOptedIn == null) {
                        editor.putInt("DTXCScreenRecordOptedIn", -1)
                    } else {
                        editor.putInt("DTXCScreenRecordOptedIn", if (screenRecordOptedIn) 1 else 0)
                    }
                    editor.apply()
                    val privacySettings = com.dynatrace.android.agent.conf.h(privacyOptions)
                    com.dynatrace.android.agent.j.j(true, privacySettings, y.a())
                }
            }
        }
    }


}
