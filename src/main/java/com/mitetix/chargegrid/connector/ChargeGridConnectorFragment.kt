/*
 * Screen that runs one paid charging session at a station connector. It creates an order, starts
 * charging, polls progress every eight seconds and opens the receipt when charging ends.
 * startChargingOrder posts the order through the view model, and ChargeOrderResponseAction then
 * builds the charge request, whose replies come back through onStartResponse,
 * onInProgressResponse, onStopResponse and onError. While a session runs, its transaction id,
 * station, connector, amount, elapsed seconds and pause time are kept in shared preferences.
 * onViewCreated restores the session when the view model reports one, advancing the elapsed time
 * by the time spent paused. The poll Timer is cancelled in onStop and rebuilt in onStart while
 * charging.
 */
package com.mitetix.chargegrid.connector

import com.mitetix.chargegrid.connector.model.GenerateChargeGridPreset
import com.mitetix.net.response.Response
import com.mitetix.net.Result2
import com.mitetix.extensions.observeInOwner
import com.mitetix.chargegrid.presetGenerationCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.android.volley.VolleyError
import com.mitetix.R
import com.mitetix.bubbleSeekbar.BubbleSeekBar
import com.mitetix.chargegrid.ChargeGridViewModel
import com.mitetix.chargegrid.details.ChargeGridMoreDetailsModel
import com.mitetix.chargegrid.receipt.ChargeReceiptFragment
import com.mitetix.databinding.ChargeConnectorBinding
import com.mitetix.magentasdk.interfaces.ChargeResponseListener
import com.mitetix.magentasdk.interfaces.ErrorResponseCallback
import com.mitetix.magentasdk.interfaces.JsonResponseCallback
import com.mitetix.utility.showErrorDialog
import timber.log.Timber
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class ChargeGridConnectorFragment : ConnectorMoreDetailsFragmentBase(),
    JsonResponseCallback, ErrorResponseCallback, ChargeResponseListener {

    /**
     * Station and connector details from the INTENT_DATA_1 argument. They are null when that
     * argument is missing or of another type, and then ChargeOrderResponseAction sends no charge
     * request.
     */
    var moreDetails: ChargeGridMoreDetailsModel? = null
    val viewModel: ChargeGridViewModel by activityViewModels()
    lateinit var binding: ChargeConnectorBinding
    /**
     * Text from INTENT_DATA_2, empty when absent; it is passed on to the charge and auth requests
     * and to the receipt screen.
     */
    var extraData: String = ""
    /**
     * Id taken from the last start or stop reply. It is -1 only when the reply body is null.
     */
    private var transactionId: Int = -1
    @JvmField
    var isCharging: Boolean = false
    /**
     * Runs TransactionIdHandler every eight seconds. It is null before any session starts and
     * after onStop.
     */
    private var refreshTimer: Timer?= null
    @JvmField
    var elapsedSeconds: Long = 0
    lateinit var mainHandler: Handler
    var pendingText: String?=null
    /**
     * Stays true through a running session after an accepted start. A stop reply, an error, a
     * failed start or opening the receipt clears it.
     */
    var isRequestInProgress: Boolean = false

    /** The amount last entered for a charge, without the rupee sign. */
    @JvmField
    var enteredAmount: String = ""

    /**
     * Creates the charging order for the amount; ChargeOrderResponseAction starts the charging
     * once the order is there.
     */
    fun startChargingOrder(amount: String) {
        showLoadingDialog()
        isRequestInProgress = true
        // Each call gets a fresh LiveData that carries only this order's reply.
        val result = MutableLiveData<Result2<Response<GenerateChargeGridPreset>>>()
        viewModel.viewModelScope.launch {
            // Runs in the view model's scope, which follows the activity rather than this
            // fragment.
            viewModel.presetGenerationCoroutine(result, amount, viewModel.getUserId())
        }
        // CHARGE_ORDER_TAG is passed as text and reaches ChargeOrderRequest as its request tag.
        observeInOwner(result, ChargeOrderResponseAction(this, CHARGE_ORDER_TAG.toString()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.moreDetails = arguments?.get("INTENT_DATA_1") as? ChargeGridMoreDetailsModel
        this.extraData = arguments?.getString("INTENT_DATA_2") ?: ""
        // Created here so the handler exists before onViewCreated posts ChargeTimer and before
        // onDestroy clears it.
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending ChargeTimer posts so none run once the fragment is gone.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Progress is saved only during a session. For example, 120 seconds stored and a 30-second
        // pause give 150 seconds on return.
        if(elapsedSeconds > 0){
            viewModel.repository.prefs.preferences.edit().putLong("CHARGE_GRID_PAUSE_TIME", Calendar.getInstance().timeInMillis).apply()
            viewModel.repository.prefs.preferences.edit().putLong("CHARGE_GRID_SECONDS", elapsedSeconds).apply()
        }
    }

    override fun onStop() {
        super.onStop()
        // Polling stops while the screen is hidden. onStart or onViewCreated schedules a new Timer
        // when a session is resumed.
        stopTimer()
        // A cancelled Timer cannot take new tasks, so nulling the field tells onStart that a new
        // one is needed.
        refreshTimer = null
    }

    override fun onStart() {
        super.onStart()
        // The null check stops a second Timer when onViewCreated has already made one in this
        // start cycle.
        if (isCharging && refreshTimer == null) {
            refreshTimer = Timer()
            // The period is 8 * 1000 ms = 8 s with no initial delay, so the first status poll runs
            // at once. The id comes from the view model, not the field.
            refreshTimer?.schedule(TransactionIdHandler(this, viewModel.getTransactionId().toString()), 0, 8 * 1000.toLong())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ChargeConnectorBinding.bind(view)
        bindViews()
        binding.setConnector(Placeholder())

        binding.progressLayout.title.text = "Charging Station"

        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        // A charge box, a connector type and a transaction id in the view model mark a running
        // session, so the screen locks the bar and resumes it.
        if(viewModel.getChargeBoxId().isNotEmpty() && viewModel.getConnectorType().isNotEmpty() && viewModel.getTransactionId() != -1){
            binding.titleText.text = viewModel.repository.prefs.preferences.getString("CHARGE_GRID_AMOUNT", "") ?: ""
            binding.cancelButton.visibility = View.GONE
            binding.saveButton.visibility = View.VISIBLE
            binding.seekBar.isEnabled = false
            binding.seekBar.isClickable = false
            // Stored seconds plus the gap since the stored pause time, or plus 0 without one. For
            // example, 300 s stored and a pause 45,000 ms ago give 345 s.
            elapsedSeconds = viewModel.repository.prefs.preferences.getLong("CHARGE_GRID_SECONDS", 0L) + if(viewModel.repository.prefs.preferences.getLong("CHARGE_GRID_PAUSE_TIME", 0L) > 0){
                val currentTime = Calendar.getInstance().timeInMillis
                val pauseTime = viewModel.repository.prefs.preferences.getLong("CHARGE_GRID_PAUSE_TIME", 0L)
                TimeUnit.MILLISECONDS.toSeconds(currentTime - pauseTime)
            }else{
                0L
            }
            isCharging = true
            mainHandler.post(ChargeTimer(this))
            // The loading dialog stays up until the first progress reply or an error dismisses it.
            showLoadingDialog()
            val transactionIdHandler = TransactionIdHandler(this, viewModel.getTransactionId().toString())
            refreshTimer = Timer()
            refreshTimer?.schedule(transactionIdHandler, 0, 8 * 1000.toLong())
            binding.seekBar.visibility = View.GONE
        }

        binding.statusText.text = getString(R.string.wallet_balance_dynamic, viewModel.repository.getTotalBalance())

        // Keep the bubble aligned with the bar's current position on screen
        val seekBar = binding.seekBar
        if (!seekBar.isHideBubble) {
            seekBar.locateBubblePosition()
            val bubbleView = seekBar.bubbleView
            if (bubbleView.parent != null) {
                if (seekBar.isAlwaysShowBubble) {
                    val bubbleLayoutParams = seekBar.bubbleLayoutParams
                    // Adding 0.5 before toInt rounds the positive raw Y to the nearest pixel
                    // instead of truncating it.
                    bubbleLayoutParams.y = (seekBar.bubbleCenterRawY + 0.5f).toInt()
                    seekBar.windowManager.updateViewLayout(bubbleView, bubbleLayoutParams)
                } else {
                    seekBar.postInvalidate()
                }
            }
        }

        binding.seekBar.apply {
            // Each call clears the given array and labels sections 1, 2 and 3.
            setCustomSectionTextArray(
                BubbleSeekBar.CustomSectionTextArray { _, array ->
                    array.clear()
                    array.put(1, "1")
                    array.put(2, "2")
                    array.put(3, "3")
                    array
                })

            setOnProgressChangedListener(BubbleSeekListener(this@ChargeGridConnectorFragment))
        }
    }

    override fun onStartResponse(tag: Int, jsonObject: JSONObject?) {
        Timber.d("Start Charging Station: $jsonObject tag: $tag")
        // Set before the reply is checked. It stays true when the start is accepted and is cleared
        // when it fails.
        isRequestInProgress = true
        // optInt gives 0 for a missing key. The value is -1 only when the whole reply is null.
        transactionId = jsonObject?.optInt("Transactionid".lowercase(Locale.ROOT)) ?: -1
        val result = jsonObject?.optString("result")
        val statusCode = jsonObject?.optInt("statuscode")
        val error = jsonObject?.optString("error")

        dismissLoadingDialog()
        // Only an Accepted result, in any letter case, together with status 200 starts the
        // session. A null reply fails here because its result is null.
        if(result.equals("Accepted", true) && statusCode == 200){
            binding.cancelButton.visibility = View.GONE
            binding.saveButton.visibility = View.VISIBLE
            binding.seekBar.isEnabled = false
            binding.seekBar.isClickable = false
            // These values are stored so a recreated screen can show the session again;
            // onViewCreated reads back the amount text.
            viewModel.repository.prefs.preferences.edit().putInt("CHARGE_GRID_TRANSACTION_ID", this.transactionId).apply()
            viewModel.repository.prefs.preferences.edit().putString("CHARGE_GRID_CHARGE_BOX_ID", this.moreDetails?.chargeBoxId ?: "").apply()
            viewModel.repository.prefs.preferences.edit().putString("CHARGE_GRID_CONNECTOR_TYPE", this.moreDetails?.connectorType ?: "").apply()
            viewModel.repository.prefs.preferences.edit().putString("CHARGE_GRID_AMOUNT", binding.titleText.text.toString()).apply()
            showErrorDialog(requireActivity(), "Charging Station Started with transaction Id: $transactionId")
            isCharging = true
            mainHandler.post(ChargeTimer(this))
            // Polling uses the transaction id from this reply, not the one in the view model.
            val transactionIdHandler = TransactionIdHandler(this, this.transactionId.toString())
            refreshTimer = Timer()
            refreshTimer?.schedule(transactionIdHandler, 0, 8 * 1000.toLong())
        }else{
            isRequestInProgress = false
            // With no error text the screen goes straight to the receipt for the id received,
            // which can be 0 or -1.
            if (!error.isNullOrEmpty()) {
                showErrorDialog(requireActivity(), error.ifEmpty { getString(R.string.something_went_wrong_try_again) })
            }else{
                openReceiptScreen(this.transactionId)
            }
        }
    }

    override fun onStopResponse(tag: Int, jsonObject: JSONObject?) {
        Timber.d("Stop Charging Station: $jsonObject tag: $tag")
        // The stop reply's id replaces the stored one, and the receipt uses it.
        transactionId = jsonObject?.optInt("Transactionid".lowercase(Locale.ROOT)) ?: -1
        val result = jsonObject?.optString("result")
        val error = jsonObject?.optString("error")
        val statusCode = jsonObject?.optInt("statuscode")
        dismissLoadingDialog()
        // On acceptance, the session fields, the stored charge data and the poll Timer are all
        // cleared before the receipt opens. Otherwise only an error is shown and the session keeps
        // running.
        if(result.equals("Accepted", true) && statusCode == 200){
            binding.cancelButton.visibility = View.VISIBLE
            binding.saveButton.visibility = View.GONE
            binding.seekBar.isEnabled = false
            binding.seekBar.isClickable = false
            isCharging = false
            elapsedSeconds = 0L
            viewModel.clearStoredChargeData()
            stopTimer()
            openReceiptScreen(transactionId)
        }else{
            showErrorDialog(requireActivity(), error)
        }
        isRequestInProgress = false
    }

    /**
     * Passes the id as text and extraData to the receipt, named on the back stack by the receipt
     * class. The in-flight flag is cleared first.
     */
    fun openReceiptScreen(transactionId: Int){
        isRequestInProgress = false
        showFragment(ChargeReceiptFragment().apply {
            arguments = bundleOf(Pair("INTENT_DATA_1", transactionId.toString()), Pair("INTENT_DATA_2", this@ChargeGridConnectorFragment.extraData))
        }, backStackName = ChargeReceiptFragment::class.java.name)
    }

    override fun onInProgressResponse(tag: Int, jsonObject: JSONObject?) {
        // Stops before touching the binding when the fragment is no longer attached, since replies
        // can still arrive.
        if (!isAdded) return
        dismissLoadingDialog()
        Timber.d("Charging Inprogress Station: $jsonObject tag: $tag")
        val result = jsonObject?.optString("result")
        val statusCode = jsonObject?.optInt("statuscode")
        val transactionId = jsonObject?.optInt("Transactionid".lowercase(Locale.ROOT)) ?: -1
        val error = jsonObject?.optString("error") ?: ""
        val status = jsonObject?.optString("status") ?: ""
        val unit = jsonObject?.optString("unit") ?: ""
        val kwh = jsonObject?.optString("kwh") ?: ""
        val chargeStatus: Boolean = jsonObject?.optBoolean("chargingstatus") ?: false
        // optDouble yields NaN when the amount key is missing.
        binding.maxText.text = "Consumer Amount: \u20b9 ${jsonObject?.optDouble("amount")}"
        binding.valueText.text = getString(R.string.consumed_unit,"${kwh} ${unit}")

        // For example, status 500 with result Faulted and error text ends the session, while
        // status 500 with no error text falls through to the next check.
        if(!result.equals("In progress", true) && statusCode != 200 && error.isNotEmpty()){
            stopTimer()
            isCharging = false
            elapsedSeconds = 0
            viewModel.clearStoredChargeData()
            openReceiptScreen(transactionId)

        }else if ((statusCode == 200 && result.equals("Completed", true)) || (!chargeStatus && status.isEmpty())) {
            stopTimer()
            isCharging = false
            elapsedSeconds = 0
            viewModel.clearStoredChargeData()
            openReceiptScreen(transactionId)
        }
    }

    /**
     * Only the flag and the dialog are reset; polling and the session state carry on.
     */
    override fun onError(tag: Int, error: VolleyError?) {
        isRequestInProgress = false
        dismissLoadingDialog()
        Timber.d("OnError Charging Station: ${error?.message} requestTag: $tag")
    }

    /**
     * The field is not nulled here, only in onStop, so after a stop reply onStart builds no new
     * Timer while a non-null one remains.
     */
    fun stopTimer(){
        if(refreshTimer != null) {
            refreshTimer?.cancel()
            refreshTimer?.purge()
        }
    }

    /** Bound to the layout; the start, stop and help clicks reach the screen through [fragment]. */
    inner class Placeholder {
        @JvmField
        val fragment: ChargeGridConnectorFragment = this@ChargeGridConnectorFragment
    }

    companion object {
        /** The tag the start-charging request and its reply carry. */
        const val CHARGE_ORDER_TAG = 1
    }
}
