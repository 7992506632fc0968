/*
 * Shows the receipt for a UPI payment from fragment arguments and, for payments from the UPI-ID or
 * add-money flows, sends the result through a view model call whose LiveData a handler observes.
 * onCreate copies the arguments into the public fields. onViewCreated binds the layout, picks one
 * of three branches by comingFrom, fills the receipt texts and status images, and then wires back
 * navigation. Each displayed status is reduced to SUCCESS, PENDING or anything else, from
 * paymentStatus plus statusCode or, for some sources, from upiTxnStatus. ReceiptDownloadActions is
 * the layout's view model, and its download dialog first requires storage permissions.
 */
package com.mitetix.tpap.merchantpayment

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mitetix.R
import com.mitetix.activities.HPPayApplication
import com.mitetix.addmoney.AddMoneyViewModel
import com.mitetix.constants.enums.PaymentCode
import com.mitetix.constants.enums.PaymentModeCode
import com.mitetix.constants.enums.ResultState
import com.mitetix.credentials.UpiCredentials
import com.mitetix.databinding.MerchantPaymentBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.paybyqr.PaymentOptionsActivity
import com.mitetix.tpap.merchantpayment.communication.MerchantPaymentListener
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.viewstatement.ViewStatementFragment
import com.cyralia.ultrasdk.Models.Accounts
import com.karumi.dexter.Dexter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Receipt screen that also receives MerchantPaymentListener callbacks, though both callbacks below
 * do nothing. Its fields are public so other code can read or preset them, but onCreate overwrites
 * most of them whenever arguments exist.
 */
class UpiPaymentReceiptFragment : HiltFragment(), MerchantPaymentListener {
    lateinit var binding: MerchantPaymentBinding
    /**
     * Drawable resource that Glide loads into iconImage and checkImage. It comes from
     * INTENT_DATA_13, which Bundle.getInt reads as 0 when the key is missing.
     */
    @JvmField
    var bankIconRes = 0
    @JvmField
    var upiCredentials: UpiCredentials? = null
    /**
     * Passed to fetchIciciUpiPayment right after the payment mode code, and printed as the "UPI
     * Txn ID" line of the footer built by populatePendingReceipt.
     */
    @JvmField
    var intentData1 = ""
    /**
     * Shown in thirdLabelText and as the "UPI Ref No" footer line in both receipt builders.
     */
    @JvmField
    var accountNumber = ""
    /**
     * Kept as text and parsed with toFloat for the balance_s strings, so an empty or non-numeric
     * amount throws NumberFormatException in populatePendingReceipt and in the third branch of
     * onViewCreated.
     */
    @JvmField
    var amount = ""
    @JvmField
    var payeeName = ""
    @JvmField
    var recipientName = ""
    /**
     * Raw status combined with paymentStatus by TpapViewModel.toTransactionStatus. Several methods
     * declare a local named statusCode that shadows this field after the first read.
     */
    @JvmField
    var statusCode = ""
    @JvmField
    var referenceId = ""
    @JvmField
    var sourceBankName = ""
    @JvmField
    var bankName = ""
    @JvmField
    var payeeVpa = ""
    /**
     * When true, showPaymentConfirmation also hides the bottom navigation and QR image. The
     * getBoolean read defaults to false, so true survives only when there are no arguments.
     */
    @JvmField
    var hideHeaderViews = true
    /**
     * Controls whether onViewCreated wires the back icon and the back-press callback. A missing
     * argument reads as false.
     */
    @JvmField
    var showBackButton = true
    /**
     * Equal to the PaymentOptionsActivity class name means the payment confirmation header is
     * skipped in onStart and onViewCreated.
     */
    @JvmField
    var comingFromActivity = ""
    @JvmField
    var remarks = ""
    @JvmField
    var senderName = ""
    @JvmField
    var upiTxnId = ""
    @JvmField
    var upiTxnStatus = ""
    @JvmField
    var paymentStatus = ""
    /**
     * Selects the branch in onViewCreated. The PayToUpiIdFragment class name (also the default)
     * sends the UPI payment call, the literal "AddMoneyActivity" sends the add-money status call,
     * and any other value only renders the receipt.
     */
    @JvmField
    var comingFrom = PayToUpiIdFragment::class.java.name
    /**
     * Defaults to the creation time, formatted with day, short month, year, 12-hour time and an
     * AM/PM marker in the default locale. TRANSACTION_DATE replaces it when present.
     */
    @JvmField
    var transactionDate =
        SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.getDefault()).format(Date())
    /**
     * Sent to both status calls; in fetchAddMoneyStatus it is the first argument.
     */
    @JvmField
    var rawTransactionId: String = ""
    @JvmField
    var orderId: String = ""
    @JvmField
    var merchantTransactionId: String = ""
    @JvmField
    var mccCode: String = ""

    /**
     * Scoped to this fragment through ViewModelProvider(this), unlike tpapViewModel. It is created
     * lazily, so only the add-money branch instantiates it.
     */
    private val addMoneyViewModel: AddMoneyViewModel by lazy {
        ViewModelProvider(this).get(AddMoneyViewModel::class.java)
    }

    /**
     * Shared with the host activity, so other fragments of that activity see the same instance and
     * its LiveData.
     */
    val tpapViewModel: TpapViewModel by activityViewModels()

    /**
     * Returns true without prompting when nothing is missing. Above API S_V2 the list always stays
     * empty, so the method always returns true there. Otherwise it raises the system request with
     * code 105 and returns false so the caller stops.
     */
    private fun hasStoragePermissions(): Boolean {
        // Permission flags for WRITE_EXTERNAL_STORAGE;
        val writePermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readPermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // List of permissions;
        val neededPermissions: MutableList<String> = ArrayList()

        // Storage permissions are only collected on API levels up to S_V2; on newer levels both
        // checks are ignored.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {

            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        // A non-empty list means at least one permission is denied and a request is now pending.
        if (!neededPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                neededPermissions.toTypedArray(),
                105
            )
            return false
        }
        return true
    }

    /**
     * Asks for both storage permissions through Dexter, using the listener returned by
     * getMultiplePermissionsListener. onViewCreated prepares that listener through
     * createMultiplePermissionsListener(view).
     */
    private fun requestStoragePermissions() {
        Dexter.withContext(requireActivity())
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withListener(getMultiplePermissionsListener())
            .check()
    }

    /**
     * Copies every argument into a field. Missing string keys fall back to "" through the default
     * overloads, so later code can compare and concatenate without null checks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

            // getString without a default can return null, so the elvis keeps the UPI-ID flow as
            // the fallback branch.
            comingFrom = it.getString("COMING_FROM") ?: PayToUpiIdFragment::class.java.name

            intentData1 = it.getString("INTENT_DATA_1", "")
            accountNumber = it.getString("INTENT_DATA_2", "")
            amount = it.getString("INTENT_DATA_3", "")
            payeeName = it.getString("INTENT_DATA_4", "")
            recipientName = it.getString("INTENT_DATA_5", "")
            statusCode = it.getString("INTENT_DATA_6", "")
            referenceId = it.getString("INTENT_DATA_7", "")
            sourceBankName = it.getString("INTENT_DATA_8", "")
            bankName = it.getString("INTENT_DATA_9", "")
            payeeVpa = it.getString("INTENT_DATA_10", "")
            // Bundle.getBoolean returns false for a missing key, unlike the field's initial true.
            hideHeaderViews = it.getBoolean("INTENT_DATA_11")
            showBackButton = it.getBoolean("INTENT_DATA_12")
            bankIconRes = it.getInt("INTENT_DATA_13")
            senderName = it.getString("INTENT_DATA_14", "")
            remarks = it.getString("INTENT_DATA_15", "")
            upiTxnId = it.getString("UPI_TXN_ID", "")
            upiTxnStatus = it.getString("UPI_TXN_STATUS", "")
            comingFromActivity = it.getString("WHICH_ACTIVITY", "")
            paymentStatus = it.getString("PAYMENT_STATUS", "")
            rawTransactionId = it.getString("raw_Transaction_Id", "")
            merchantTransactionId = it.getString("Merchant_Transaction_Id", "")
            orderId = it.getString("order_Id", "")
            mccCode = it.getString("MCC_Code", "")
            it.getString("transaction_For")
            paymentStatus = it.getString("PAYMENT_STATUS", "")
            // The creation-time value is the default, so a missing TRANSACTION_DATE still shows a
            // date.
            transactionDate = it.getString("TRANSACTION_DATE", transactionDate)

        }
        // The default bank icon applies only when the whole bundle is absent; a bundle without
        // INTENT_DATA_13 leaves the icon at 0.
        if (arguments == null) {
            bankIconRes = R.drawable.ic_bank_default
        }
        // Null unless the application context is an HPPayApplication.
        upiCredentials = (activity?.applicationContext as? HPPayApplication)?.upiCredentials
    }

    override fun onPause() {
        super.onPause()
        // Hides the receipt while the fragment is paused. onResume makes it visible again.
        view?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        view?.visibility = View.VISIBLE
    }


    override fun onStart() {
        super.onStart()

        // Runs on every start, so the confirmation header is reapplied whenever the fragment comes
        // back to the foreground, not only when the view is first created.
        if (comingFromActivity != PaymentOptionsActivity::class.java.name) {
            showPaymentConfirmation()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is lateinit, so it must be assigned here before any branch,
        // populatePendingReceipt or setStatusImages touches it.
        binding = MerchantPaymentBinding.bind(view)
        createMultiplePermissionsListener(view)

        if (comingFromActivity != PaymentOptionsActivity::class.java.name) {
            // bindViews runs only outside the PaymentOptionsActivity case.
            bindViews()

            showPaymentConfirmation()
        } else {
          // The PaymentOptionsActivity case only swaps the activity's title for the logo and
          // leaves the header otherwise as it is.
          activity?.findViewById<AppCompatTextView>(R.id.tvTitleAll)?.visibility = View.GONE
            activity?.findViewById<AppCompatImageView>(R.id.ivHpLogo)?.visibility = View.VISIBLE

        }

        // Gives the layout's data binding access to the download actions.
        binding.viewModel = ReceiptDownloadActions()

        // Shown for every branch. The third branch dismisses it at its end, while the other two
        // leave it open during their observed request.
        showLoadingDialog()



        if (comingFrom == PayToUpiIdFragment::class.java.name) {
            // The success sound plays only for SUCCESS in the UPI-ID flow, before the request is
            // sent.
            if (TpapViewModel.toTransactionStatus(paymentStatus, statusCode) == ResultState.SUCCESS) {
                // Play the success sound bundled in the assets
                val context = requireContext()
                val player = MediaPlayer()
                try {
                    // use closes the asset descriptor after setDataSource; the player has already
                    // taken the data source by then.
                    context.assets.openFd("PaymentSuccess.mp3").use { descriptor ->
                        player.setDataSource(
                            descriptor.fileDescriptor,
                            descriptor.startOffset,
                            descriptor.length
                        )
                    }
                    player.prepare()
                    player.setVolume(1.0f, 1.0f)
                    player.isLooping = false
                    // The player frees itself when playback ends. The catch releases it if
                    // opening, preparing or starting fails, such as a missing asset.
                    player.setOnCompletionListener { it.release() }
                    player.start()
                } catch (e: Exception) {
                    player.release()
                    Log.e("Error", e.localizedMessage, e)
                }
            }

            // Fills the receipt from the arguments before the network call, so the screen is
            // complete even while the request is pending.
            populatePendingReceipt()

            // Maps the status to the code sent to the server: SUCCESS gives 64901, PENDING gives
            // 64903, and any other state gives 64902.
            val txnStatusCode = when (TpapViewModel.toTransactionStatus(paymentStatus, statusCode)) {
                ResultState.SUCCESS -> {
                    "64901"
                }

                ResultState.PENDING -> {
                    "64903"
                }

                else -> {
                    "64902"
                }

            }

            // Positional arguments: bankName, sourceBankName and payeeVpa each appear twice, and
            // "402" is passed literally. Reordering them changes what the server receives.
            val liveData = tpapViewModel.fetchIciciUpiPayment(
                amount,
                PaymentCode.UPI.getValue().toString(),
                PaymentModeCode.TPAP_UPI.getValue().toString(), intentData1, accountNumber, payeeName,
                recipientName, bankName, payeeVpa, "402",
                sourceBankName, bankName,
                remarks, sourceBankName,
                txnStatusCode, merchantTransactionId,
                payeeVpa, mccCode,
                rawTransactionId, orderId, referenceId, paymentStatus
            )
            // Ties the observation to this fragment through observeInOwner; TransactionIdHandler
            // gets the fragment so it can act on the result.
            observeInOwner(
                liveData,
                TransactionIdHandler(this)
            )
        } else if (comingFrom == "AddMoneyActivity") {
            // Same status-to-code mapping as the UPI-ID branch, but the result goes to the
            // add-money status call.
            showLoadingDialog()
            // If comingFrom is AddMoneyActivity, start observing the addMoneyViewModel's fetchAddMoneyStatus...
            val txnStatusCode: String = when (TpapViewModel.toTransactionStatus(paymentStatus, statusCode)) {
                ResultState.SUCCESS -> {
                    "64901"
                }

                ResultState.PENDING -> {
                    "64903"
                }

                else -> {
                    "64902"
                }
            }
            // The order differs from fetchIciciUpiPayment. rawTransactionId and orderId come
            // first, and senderName takes the slot that bankName fills in the other call.
            // The status call takes no UPI log id and no status code (the request's txn_Id is the
            // raw transaction id).
            val liveData = addMoneyViewModel.fetchAddMoneyStatus(
                rawTransactionId, orderId, amount, PaymentCode.UPI.getValue().toString(),
                PaymentModeCode.TPAP_UPI.getValue().toString(), accountNumber,
                payeeName, recipientName, bankName, payeeVpa, "402",
                sourceBankName, senderName, remarks,
                sourceBankName, merchantTransactionId,
                payeeVpa, mccCode, referenceId, paymentStatus
            )


            // The add-money result is observed by PaymentSoundHandler instead of
            // TransactionIdHandler.
            observeInOwner(
                liveData,
                PaymentSoundHandler(this)
            )
        } else {
            // Any other source, such as ViewStatementFragment, renders the receipt directly from
            // the arguments with no network call.
            binding.subtitleText.text = "Amount - " + getString(
                com.mitetix.R.string.balance_s,
                amount.toFloat()
            )
            binding.valueText.text = com.google.android.play.core.splitinstall.b0.w(amount)
            binding.labelText.text =
                getString(com.mitetix.R.string.balance_s, amount.toFloat())
            binding.amountText.text = "To " + recipientName
            binding.noteText.text = "To " + recipientName
            binding.detailText.text = transactionDate

            binding.infoText.text = transactionDate

            // Statement entries take their status from upiTxnStatus through statusFromErrorCode
            // instead of paymentStatus and statusCode.
            var statusCode = TpapViewModel.toTransactionStatus(paymentStatus, statusCode)
            if (comingFrom == ViewStatementFragment::class.java.name) {
                statusCode = TpapViewModel.statusFromErrorCode(upiTxnStatus)
            }

            // Set the appropriate messages and texts based on the transaction status
            binding.messageText.text = getString(com.mitetix.R.string.money_sent_successfully)
            binding.hintText.text = when (statusCode) {
                ResultState.SUCCESS -> "Payment Successful"
                ResultState.PENDING -> "Payment Pending"
                else -> "Payment Failed"
            }
            // messageText ends as the success string only for SUCCESS; otherwise it repeats
            // hintText, for example "Payment Pending".
            binding.messageText.text =
                if (statusCode == ResultState.SUCCESS) getString(com.mitetix.R.string.money_sent_successfully) else binding.hintText.text

            binding.secondLabelText.text = payeeName
            binding.firstLabelText.text = payeeName
            binding.thirdLabelText.text = accountNumber
            // Shows upiTxnId as given, even when empty; populatePendingReceipt shows "-" instead.
            binding.captionText.text = upiTxnId
            binding.titleText.text = referenceId
            binding.statusText.text =
                getString(com.mitetix.R.string.from_your_bank, sourceBankName)
            binding.titleText.visibility = View.VISIBLE
            binding.captionText.visibility = View.VISIBLE
            binding.buttonLabelText.visibility = View.VISIBLE

            // Unlike populatePendingReceipt, this footer prints upiTxnId as the UPI Txn ID and
            // reads the wallet id straight from the TRANSACTION_ID argument, empty when absent.
            binding.footerText.text = StringBuilder()
                .append("From: ").append(senderName).append(" ").append(System.lineSeparator())
                .append(getString(com.mitetix.R.string.from_your_bank, bankName))
                .append(" ").append(System.lineSeparator())
                .append("UPI Txn ID: ").append(upiTxnId)
                .append(" ").append(System.lineSeparator())
                .append("ACMEWALLET Txn ID: ").append(arguments?.getString("TRANSACTION_ID") ?: "")
                .append(" ").append(System.lineSeparator())
                .append("UPI Ref No: ").append(accountNumber)
                .toString()



            setStatusImages()
            // The third branch makes no request, so the loader is closed as soon as the receipt is
            // filled.
            dismissLoadingDialog()
        }
        if (showBackButton) {
            // The back-press callback is registered with viewLifecycleOwner, so it is removed when
            // the view is destroyed and is not stacked on recreation.
            activity?.findViewById<AppCompatImageView>(R.id.ivBack)?.setThrottledClickListener(NavigateHomeClickListener(this))

            // Handle back navigation...
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
        }
    }

    /**
     * Fills the receipt for any status, not only pending. It needs binding, so calling it before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    fun populatePendingReceipt() {
        binding.container.visibility = View.VISIBLE
        binding.valueText.text = com.google.android.play.core.splitinstall.b0.w(amount)
        binding.subtitleText.text = "Amount - " + getString(
            com.mitetix.R.string.balance_s,
            amount.toFloat()
        )
        binding.labelText.text =
            getString(com.mitetix.R.string.balance_s, amount.toFloat())
        binding.amountText.text = "To " + recipientName
        binding.noteText.text = "To " + recipientName
        binding.detailText.text = transactionDate

        binding.infoText.text = transactionDate

        var statusCode = TpapViewModel.toTransactionStatus(paymentStatus, statusCode)
        // Add-money receipts take their status from upiTxnStatus instead.
        if (comingFrom == "AddMoneyActivity") {
            statusCode = TpapViewModel.statusFromErrorCode(upiTxnStatus)
        }

        // Set the appropriate messages and texts based on the transaction status
        binding.hintText.text = when (statusCode) {
            ResultState.SUCCESS -> "Payment Successful"
            ResultState.PENDING -> "Payment Pending"
            else -> "Payment Failed"
        }
        binding.messageText.text =
            if (statusCode == ResultState.SUCCESS) getString(com.mitetix.R.string.money_sent_successfully) else binding.hintText.text

        binding.secondLabelText.text = payeeName
        binding.firstLabelText.text = payeeName
        binding.thirdLabelText.text = accountNumber
        binding.titleText.text = referenceId

        // The same bank icon is loaded into both image views.
        Glide.with(requireContext()).load(bankIconRes).into(binding.iconImage)
        Glide.with(requireContext()).load(bankIconRes).into(binding.checkImage)

        binding.statusText.text =
            getString(com.mitetix.R.string.from_your_bank, sourceBankName)

        // Set the caption text
        binding.captionText.text = if (upiTxnId.isEmpty()) "-" else upiTxnId

        // Here the "UPI Txn ID" line shows intentData1, and the wallet id line shows upiTxnId, or
        // "-" when empty.
        binding.footerText.text = StringBuilder()
            .append("From: ").append(senderName).append(" ").append(System.lineSeparator())
            .append(getString(com.mitetix.R.string.from_your_bank, bankName))
            .append(" ").append(System.lineSeparator())
            .append("UPI Txn ID: ").append(intentData1)
            .append(" ").append(System.lineSeparator())
            .append("ACMEWALLET Txn ID: ").append(if (upiTxnId.isEmpty()) "-" else upiTxnId)
            .append(" ").append(System.lineSeparator())
            .append("UPI Ref No: ").append(accountNumber)
            .toString()

        // Done last so the status icons match the state computed above.
        setStatusImages()
    }

    /**
     * Works out the status again the same way as the receipt builders. Statement and add-money
     * sources use upiTxnStatus, so the images agree with the texts for those flows.
     */
    fun setStatusImages() {
        var statusCode = TpapViewModel.toTransactionStatus(paymentStatus, statusCode)
        if (comingFrom == ViewStatementFragment::class.java.name || comingFrom == "AddMoneyActivity") {
            statusCode = TpapViewModel.statusFromErrorCode(upiTxnStatus)
        }


        // The first drawable of the pair is the animated badge loaded below.
        val (badgeResId, iconResId) = when (statusCode) {
            ResultState.SUCCESS -> Pair(
                com.mitetix.R.drawable.ic_success_img,
                com.mitetix.R.drawable.merchant_payment_tick_success
            )

            ResultState.PENDING -> Pair(
                com.mitetix.R.drawable.ic_pending,
                com.mitetix.R.drawable.merchant_payment_tick_pending
            )

            else -> Pair(
                com.mitetix.R.drawable.ic_failed,
                com.mitetix.R.drawable.merchant_payment_tick_fail
            )
        }

        // Load badge image using Glide
        Glide.with(this).load(badgeResId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // An animated badge plays once and then stops instead of looping.
                    if (resource is GifDrawable) {
                        resource.setLoopCount(1)
                    }
                    // Returning false lets Glide put the drawable into badgeImage itself.
                    return false
                }

                // Returning false keeps Glide's normal failure handling.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    return false
                }
            }).into(binding.badgeImage)

        // Places the tick on the left of the text. setBounds and compoundDrawablePadding take
        // pixels, so the icon is 26x26 px with 48 px padding on every density.
        fun styleTextWithIcon(view: AppCompatTextView, iconResId: Int) {
            val drawable = ContextCompat.getDrawable(view.context, iconResId)
            drawable?.setBounds(0, 0, 26, 26)
            view.compoundDrawablePadding = 48
            view.setCompoundDrawables(drawable, null, null, null)
            view.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        // SUCCESS ticks all three rows. PENDING ticks fee and total and marks balance as pending.
        // Any other state ticks fee and marks total and balance as failed.
        when (statusCode) {
            ResultState.SUCCESS -> {
                styleTextWithIcon(binding.feeText, com.mitetix.R.drawable.merchant_payment_tick_success)
                styleTextWithIcon(binding.totalText, com.mitetix.R.drawable.merchant_payment_tick_success)
                styleTextWithIcon(binding.balanceText, com.mitetix.R.drawable.merchant_payment_tick_success)
            }

            ResultState.PENDING -> {
                styleTextWithIcon(binding.feeText, com.mitetix.R.drawable.merchant_payment_tick_success)
                styleTextWithIcon(binding.totalText, com.mitetix.R.drawable.merchant_payment_tick_success)
                styleTextWithIcon(binding.balanceText, com.mitetix.R.drawable.merchant_payment_tick_pending)
            }

            else -> {
                styleTextWithIcon(binding.feeText, com.mitetix.R.drawable.merchant_payment_tick_success)
                styleTextWithIcon(binding.totalText, com.mitetix.R.drawable.merchant_payment_tick_fail)
                styleTextWithIcon(binding.balanceText, com.mitetix.R.drawable.merchant_payment_tick_fail)
            }
        }

    }

    /**
     * Inner class, so it reads the fragment's permission helpers and activity; outer exposes the
     * fragment to binding expressions.
     */
    inner class ReceiptDownloadActions {
        /** The receipt these actions belong to (read by the layout's binding and the options dialog). */
        @JvmField
        val outer: UpiPaymentReceiptFragment = this@UpiPaymentReceiptFragment

        @SuppressLint("SetWorldReadable")
        fun showDownloadOptions() {


            // Without permissions it asks for them and returns. The user has to tap again after
            // granting.
            if (!hasStoragePermissions()) {
                requestStoragePermissions()
                return
            }
            // Show options dialog (Image or PDF)
            val options = arrayOf<CharSequence>("Download as Image", "Download as PDF")
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setTitle("Download Receipt")
            // Only index 0, "Download as Image", triggers work; choosing the PDF entry just closes
            // the dialog.
            builder.setItems(options) { _, item ->
                if (item == 0) {
                    downloadReceiptAsync()
                }
            }
            builder.show()
        }

        fun downloadReceiptAsync() {

            // Rechecks permissions because this method is public and can be reached without going
            // through showDownloadOptions.
            if (!hasStoragePermissions()) {
                requestStoragePermissions()
            } else Handler(Looper.getMainLooper()).post {
            }
        }

    }

    /**
     * Switches the activity's shared header to a logo-only confirmation layout. The getters return
     * the activity's header views.
     */
    fun showPaymentConfirmation() {


        getLogoImage().visibility = View.VISIBLE
        getTitleText().visibility = View.GONE
        getNotificationBadge().visibility = View.GONE
        getMicIcon().visibility = View.GONE
        getProfileImage().visibility = View.GONE
        getProfileIconTwo().visibility = View.GONE
        getMicIcon().visibility = View.GONE

        // The bottom navigation and QR image are hidden only when the arguments left
        // hideHeaderViews true.
        if (hideHeaderViews) {
            getBottomNavLayout().visibility = View.GONE

            getQrImage().visibility = View.GONE
        }

        // The title is given the confirmation text even though it was hidden above.
        getTitleText().text = "Payment Confirmation"


    }

    /**
     * Listener callback this receipt does not act on.
     */
    override fun onAccountResult(
        responseCode: Int,
        accounts: Accounts?,
        br: String?,
        string: String?
    ) {

    }

    /**
     * Listener callback this receipt does not act on.
     */
    override fun onMerchantListResult(
        merchantList: MutableList<*>?,
        br: String?,
        string: String?,
        str1: String?,
        br1: String?,
        string1: String?,
        string3: String?,
        int: Int,
        string2: String?
    ) {

    }

    /**
     * Called by UpiCheckTransactionHandler once a transaction status check has answered, before
     * its status dialog: the check's loader is closed.
     */
    fun onTransactionStatusChecked() {
        // Closes the loader opened in onViewCreated.
        dismissLoadingDialog()
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
