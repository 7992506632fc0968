/*
 * Gives subclassing activities shared behaviour: a network status observer that raises a
 * connectivity dialog when the network is lost or unavailable and dismisses it once status returns
 * to Available, a single reused loading dialog guarded by isDialogShowing, analytics helpers that
 * merge profile values from HomeViewModel with caller pairs, an app-version gate and permission
 * helpers. Companion functions run fragment transactions on a given activity's
 * supportFragmentManager, replacing the container's content, while showFragmentInternal adds on
 * top instead. showLoadingDialog and dismissLoadingDialog are meant to be paired, and onDestroy
 * dismisses both dialogs so neither outlives the activity.
 */
package com.mitetix.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.mitetix.R
import com.mitetix.activities.HPPayApplication
import com.mitetix.addmoney.TrackEventTask
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.network.NetworkState
import com.mitetix.network.NetworkStatusViewModel
import com.mitetix.ui.customviews.LoaderDialog
import com.mitetix.utility.dialogShowing
import com.mitetix.utility.showConfirmDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.utility.permissions.activity.MultiPermissionsListener
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.moengage.core.internal.j0
import com.scottyab.rootbeer.RootBeer
import timber.log.Timber

/**
 * contentLayoutId goes to the superclass; the default 0 inflates no layout, leaving the subclass
 * to set its own content view.
 */
abstract class BaseActivity(contentLayoutId: Int = 0) : Hilt_BaseActivity(contentLayoutId) {
    var loadingDialog : LoaderDialog? = null
    var rootBeer : RootBeer? = null
    /**
     * Set just before the loading dialog is shown and cleared on every dismissLoadingDialog call,
     * so a second showLoadingDialog returns early while one is up.
     */
    var isDialogShowing = false
    var permissionListener: PermissionListener? = null

    open val mainViewModel: MainViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Built lazily with ViewModelFactory on first access, which is the observer registration in
     * onCreate.
     */
    private val networkViewModel: NetworkStatusViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(this)).get(NetworkStatusViewModel::class.java)
    }

    // Held across status emissions for this activity instance. Only the most recently shown
    // dialog is held.
    private var connectivityDialog: Dialog? = null

    /**
     * Android calls this overload only for activities declared with a persistable mode; rootBeer
     * is created on this path alone.
     */
    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

        if (rootBeer == null) {
            rootBeer = RootBeer(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the activity as lifecycle owner, so emissions stop after destroy and the
        // latest status is redelivered when the activity becomes active again.
        networkViewModel.status.observe(this) { status ->
            if ((status == NetworkState.Lost.INSTANCE || status == NetworkState.Unavailable.INSTANCE) && connectivityDialog?.isShowing != true) {

                // A new dialog is shown only when none is held or the held one is no longer
                // showing, so a Lost followed by Unavailable does not stack two dialogs.
                connectivityDialog = showConfirmDialog("No Internet connection.Please check your network and try again.","Try Again"){
                    dialog->
                    if (networkViewModel.status.value == NetworkState.Available.INSTANCE){
                        dialog.dismiss()
                    }
                }
            }
            // On Available the held dialog is dismissed and the shared dialogShowing flag cleared,
            // then the reference is dropped so the next loss creates a fresh dialog.
            if (status == NetworkState.Available.INSTANCE) {
                connectivityDialog?.let {
                    it.dismiss()
                    dialogShowing = false
                }
                connectivityDialog = null
            }
        }
    }

    /**
     * Empty hooks for subclasses to override.
     */
    open fun onConnectionRestored(){
    }

    open fun onRetry(){
    }

    open fun onErrorMessage(message: String){

    }

    /**
     * Both dialogs are dismissed here because a dialog still showing when its activity is
     * destroyed leaks its window.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
        connectivityDialog?.let {
            it.dismiss()
            dialogShowing = false
        }
    }
    /**
     * Passes each pair's second element before its first to b_2.c, one call per pair; an empty
     * list makes no calls.
     */
    fun trackU(
        credentials: java.util.ArrayList<Pair<String, Any>>,
    ) {
        credentials.forEach { pair ->
            com.moengage.core.analytics.b_2.c(applicationContext, pair.second, pair.first)
        }

    }
    fun trackEvent(
        name: String,
        credentials: List<Pair<String, Any>>
    ) {
        // Profile values go in first and caller pairs after them, each as value then key, so a
        // caller key named Name, Email or Mobile no is added after the profile value.
        val properties = com.moengage.core.f_2()
        val contactNumber = homeViewModel.getContactNumber()
        properties.a(homeViewModel.getUserName(),"Name")
        properties.a(homeViewModel.getBannerImage(),"Email")
        // Country code followed by the last ten digits of the contact number
        properties.a(
            "91" + (if (contactNumber.length >= 10) contactNumber.substring(contactNumber.length - 10, contactNumber.length) else contactNumber),
            "Mobile no"
        )
        credentials.forEach { pair ->
            properties.a(pair.second,pair.first)
        }
        val context = applicationContext
        // When j0.c is null nothing is queued and the event is dropped without error.
        val sdkInstance = j0.c
        if (sdkInstance != null) {
            val job = com.moengage.core.internal.executor.ExecutorTask(
                "TRACK_EVENT",
                false,
                TrackEventTask(context, properties, sdkInstance, name)
            )
            sdkInstance.e.d(job)
        }

    }
    /**
     * Returns early while isDialogShowing is set or the dialog is already showing; the dialog is
     * created once and reused across calls.
     */
    fun showLoadingDialog() {
        if (isDialogShowing) {
            return
        }

        if (loadingDialog == null) {
            loadingDialog = LoaderDialog(this)
        }

        if (loadingDialog == null || loadingDialog?.isShowing == true) return

        // The listener is replaced on each show and only logs the timeout.
        loadingDialog?.listener = object : LoaderDialog.TimeoutListener {
            override fun onTimeout() {
                Timber.d("API call timed out")
            }
        }
        isDialogShowing = true
        loadingDialog?.show()
    }

    /**
     * Clears the flag even when no dialog was ever created, so it can be called unconditionally,
     * as onDestroy does.
     */
    fun dismissLoadingDialog() {
        isDialogShowing = false
        loadingDialog?.dismiss()
    }



    @SuppressLint("ObsoleteSdkInt")
    fun createMultiplePermissionListeners(container: View?) {
        val feedbackViewMulti: MultiplePermissionsListener =
            MultiPermissionsListener(this)

        val content: View = findViewById(android.R.id.content)
        val snackbarMulti: MultiplePermissionsListener =
            SnackbarOnAnyDeniedMultiplePermissionsListener.Builder
                .with(content, "Permission is needed")
                .withOpenSettingsButton("Open")
                .build()

        CompositeMultiplePermissionsListener(feedbackViewMulti, snackbarMulti)
    }

    /**
     * Only an explicit false response shows the update dialog, whose callback opens the store
     * listing, and reports true; a missing application, missing model value or true response
     * reports false. versionCheck runs right after the dialog is shown, not after the user answers
     * it.
     */
    fun checkAppVersion(versionCheck: (Boolean) -> Unit) {
        val hpPayApplication = (applicationContext as? HPPayApplication)
        if (hpPayApplication?.validateAppVersionModel?.value?.response == false) {
            showErrorDialogWithCallback(
                this,
                getString(R.string.app_version_txt),
                callback = {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.mitetix")
                        )
                    )
                }
            )

            versionCheck.invoke(true)
        } else{
            versionCheck.invoke(false)
        }
    }

    companion object {
        /**
         * Passed to popBackStack: 0 pops the entries above the named one but keeps that entry
         * itself.
         */
        const val DEFAULT_FLAGS = 0

        /**
         * Always puts the transaction on the back stack and uses add, so the current fragment
         * stays beneath the new one.
         */
        fun showFragmentWithDefaults(
            activity: BaseActivity,
            fragment: BaseFragment,
            containerId: Int = R.id.content_frame,
            tag: String = ""
        ) {
            activity.showFragmentInternal(fragment, containerId, true, tag)
        }

        fun showFragment(
            activity: BaseActivity,
            fragment: BaseFragment,
            containerId: Int = R.id.content_frame,
            tag: String = "",
            removeHistory: Boolean = false,
            addToBackStack: Boolean = true
        ) {
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()

            // The pop is enqueued before this transaction's commit, so it runs first.
            if (removeHistory) {
                fragmentManager.popBackStack(tag, DEFAULT_FLAGS)
            }

            // A non-empty tag always goes on the back stack, even with addToBackStack false; tag
            // home with false is still poppable, while an empty tag with false is not recorded.
            if (addToBackStack && tag.isEmpty()) {
                transaction.addToBackStack(null)
            } else if (tag.isNotEmpty()) {
                transaction.addToBackStack(tag)
            }

            // replace removes every fragment currently in containerId before adding this one.
            if (tag.isEmpty()) {
                transaction.replace(containerId, fragment, null)
            } else {
                transaction.replace(containerId, fragment, tag)
            }

            // commit is asynchronous and throws if called after the activity has saved its state.
            transaction.commit()
        }

        fun showToast(activity: BaseActivity, message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        // LPG: the payment screens log a gateway error under the activity's name.
        fun logError(activity: BaseActivity, message: String) {
            timber.log.Timber.tag(activity.javaClass.simpleName).e(message)
        }
    }

    /**
     * Same back-stack rule as showFragment, but uses add, so earlier fragments in the container
     * stay attached beneath the new one.
     */
    fun showFragmentInternal(
        fragment: BaseFragment,
        containerId: Int,
        addToBackStack: Boolean,
        tag: String
    ) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        if (addToBackStack && tag.isEmpty()) {
            transaction.addToBackStack(null)
        } else if (tag.isNotEmpty()) {
            transaction.addToBackStack(tag)
        }

        if (tag.isEmpty()) {
            transaction.add(containerId, fragment, null)
        } else {
            transaction.add(containerId, fragment, tag)
        }

        transaction.commit()
    }



    /**
     * Keeps input order and duplicates; an empty list yields an empty list.
     */
    fun filterDeniedPermissions(permissions: List<String>): ArrayList<String> {
        val neededPermissions = ArrayList<String>()
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add(permission)
            }
        }
        return neededPermissions // Return only permissions that are denied and need to be requested
    }

    /**
     * Returns true when already granted; otherwise starts the system request and returns false,
     * with the answer delivered later to onRequestPermissionsResult under requestCode.
     */
    fun requestPermissionIfNeeded(requestCode: Int, permission: String): Boolean {
        when {
            ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED -> {
                ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
                return false
            }
            else -> {
                return true
            }
        }
    }
}
