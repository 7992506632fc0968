/*
 * Shows a generated paycode with its product, amount and expiry, renders it as a QR image, stores
 * that image in the media store and shares it with a text message. Arguments are read in onCreate.
 * onViewCreated fills the views, installs a back-press prompt and refreshes the saved profile.
 * Depending on the Android version it then either asks for storage permission or goes straight to
 * QR generation. generateQrCode fills qrBitmap and shareUri, which shareQrCode later reads.
 */
package com.mitetix.fragments.payBypayCode

import com.mitetix.helper.formatDecimalOrDefault
import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.dashboard.HomeDashboardFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.AbstractPayByPayCodeBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.zxing.BarcodeFormat
import com.karumi.dexter.Dexter

class SharePaycodeFragment : SharePaycodeHiltFragment() {
    private var binding: AbstractPayByPayCodeBinding? = null
    private val viewModel: HomeViewModel by activityViewModels()
    private var paycodeActions: PaycodeActions? = null
    var payCode: String? = null
    private var productName: String? = null
    private var amount: String? = null
    private var paycodeExpiry: String? = null
    var intentData: String? = null

    /**
     * Set by generateQrCode and read by shareQrCode; stays null if no image row was created.
     */
    var shareUri: Uri? = null
    var shareMessage: String? = null
    var qrBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field stays null, so the share message is never built.
        if (arguments != null) {
            payCode = requireArguments().getString("PAYCODE", "0")
            productName = requireArguments().getString("PRODUCTNAME", "NA")
            amount = requireArguments().getString("AMOUNT", "0.00")
            paycodeExpiry = requireArguments().getString("PAYCODE_EXPIRY", "NA")
            // Built once here, using the argument defaults when keys are missing, e.g. amount
            // "0.00" and expiry "NA".
            shareMessage =
                getString(R.string.paycode_share_message, productName, "₹", amount, payCode, paycodeExpiry)
            intentData = requireArguments().getString("INTENT_DATA_1", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AbstractPayByPayCodeBinding.bind(view)
        bindViews()
        paycodeActions = PaycodeActions()
        binding!!.setPayByPayCodeModel(paycodeActions)
        // The header title is whatever text came in INTENT_DATA_1, empty by default.
        binding!!.headerInclude.titleText.text = intentData
        getTitleText().visibility = View.GONE
        getLogoImage().visibility = View.VISIBLE
        binding!!.amountText.text = formatDecimalOrDefault(amount = amount)
        binding!!.statusText.text = productName
        binding!!.hintText.text = payCode
        // The expiry is parsed as a 24-hour timestamp and shown in 12-hour form with an AM/PM
        // marker.
        binding!!.infoText.text =
            AppUtils.INSTANCE.reformatDate(paycodeExpiry, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd hh:mm:ss a")
        val pressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (if (binding!!.hintText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    AlertDialog.Builder(requireContext())
                        .setMessage("Want to exit from this page?")
                        .setPositiveButton("Yes") { _, _ ->
                            showFragment(HomeDashboardFragment())
                        }
                        .setNegativeButton("No") { _, _ ->
                        }
                        .create()
                } else {
                    val dialog1: Dialog
                    dialog1 = AlertDialog.Builder(requireContext())
                        .setMessage("Want to exit from this page?")
                        .setPositiveButton("Yes") { _, _ ->
                            requireActivity().finish()
                        }
                        .setNegativeButton("No") { _, _ ->
                        }
                        .create()
                    dialog1
                }).show()
            }
        }
        // Tied to the view lifecycle so the callback is dropped when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, pressedCallback)
        showLoadingDialog()
        // The profile refresh runs alongside QR setup; only a success is saved, using the first
        // list element or null for an empty list, and other results only close the loading dialog.
        val call = viewModel.fetchProfile()
        observeInOwner(this, call) { result: Result2<Response<*>> ->
            dismissLoadingDialog()
            if (result is Result2.Success) {
                val response: Response<*>? = result.data as Response<*>?
                val data: Data? = (response?.data as List<*>?)?.firstOrNull() as Data?
                viewModel.saveProfile(data)
            }
        }

        // Up to Android 12L the storage permission is requested before the image is written; newer
        // versions skip the request and generate at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            showLoadingDialog()
            // Called before getSinglePermissionListener is read and handed to Dexter.
            createSinglePermissionListener()
            Dexter.withContext(requireActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(getSinglePermissionListener())
                .check()
        } else {
            generateQrCode(payCode)
        }
    }

    /**
     * Closes the loading dialog and offers a settings shortcut in a dialog that the back key or an
     * outside tap cannot dismiss.
     */
    override fun onRetry() {
        dismissLoadingDialog()
        val dialog: Dialog = AlertDialog.Builder(requireContext())
            .setMessage("This app requires access to Storage to proceed. Go to Settings to grant access.")
            .setPositiveButton("Open Settings") { _, _ ->
                openSettings()
            }
            .setNeutralButton("Cancel") { _, _ ->
            }
            .create()
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onError(permission: String) {
        dismissLoadingDialog()
        // QR generation happens here only when the reported permission is the storage one.
        if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE)
            generateQrCode(payCode)
    }

    fun generateQrCode(payCode: String?) {
        // A null or empty paycode leaves qrBitmap and shareUri as they were.
        if (payCode.isNullOrEmpty()) return
        // Encoded as a 200 by 200 pixel QR bitmap.
        qrBitmap = com.journeyapps.barcodescanner.BarcodeEncoder().encodeBitmap(payCode, BarcodeFormat.QR_CODE, 200, 200)
        try {
            binding!!.closeImage.setImageBitmap(qrBitmap)
            // The bitmap is shown first, then saved with the share message as its description; any
            // exception in this block goes to the fallback.
            val path = MediaStore.Images.Media.insertImage(
                requireActivity().contentResolver,
                qrBitmap,
                "Share_image-" + System.currentTimeMillis(),
                shareMessage
            )
            shareUri = Uri.parse(path)
        } catch (e: Exception) {
            // Fall back to inserting a media row directly and writing the bitmap into it when the bitmap insert fails
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "Share_image-" + System.currentTimeMillis())
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.DESCRIPTION, "From QR Code")
            val uri = requireActivity().contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // If the insert returns no row, shareUri is left unchanged.
            if (uri != null) {
                requireActivity().contentResolver.openOutputStream(uri)?.use {
                    // JPEG at quality 100, matching the MIME type set on the row.
                    qrBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                shareUri = uri
            }
        }
    }

    /**
     * Reads the URI and message from the given fragment, not from this one; the read grant lets
     * the receiving app open the image.
     */
    fun shareQrCode(fragment: SharePaycodeFragment) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/jpeg"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Paycode")
        shareIntent.putExtra(Intent.EXTRA_STREAM, fragment.shareUri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, fragment.shareMessage)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser has no title, so the system default is used.
        fragment.startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * Null before onViewCreated.
     */
    fun getBinding(): AbstractPayByPayCodeBinding? {
        return binding
    }

    inner class PaycodeActions {
        // JAVA: the paycode binding's click listeners reach the screen through its actions
        val fragment: SharePaycodeFragment get() = this@SharePaycodeFragment
    }

    companion object {
        const val NO_FLAG: Int = 0
    }
}
