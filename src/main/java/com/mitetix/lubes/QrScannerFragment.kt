/*
 * Scans a QR code with the camera and, when the code holds a link with the expected wallet prefix,
 * loads that link in an embedded WebView in place of the scanner. The scanner view is created in
 * onViewCreated and added to contentFrame. onStart asks for camera permission through Dexter each
 * time the fragment starts, and onStop stops the camera. Scan results arrive in handleResult,
 * which either swaps the scanner for the WebView or shows an invalid-QR dialog.
 */
package com.mitetix.lubes

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import com.mitetix.databinding.WebContentBinding
import com.mitetix.R
import com.mitetix.utility.showErrorDialogWithCallback
import com.karumi.dexter.Dexter
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

@SuppressLint("SetJavaScriptEnabled")
class QrScannerFragment : MechanicsLoyaltyBaseFragment(), ZXingScannerView.ResultHandler {

    private var scannerView: MechanicsLoyaltyScannerView? = null

    private lateinit var binding: WebContentBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebContentBinding.bind(view)
        bindViews()
        binding.topHeader.headerTitle.text=null
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        setNotificationBadgeVisibility(View.GONE)

        // The back icon is looked up in the activity layout and may be absent, so the listener is
        // attached only if it is found; tapping it pops back through the web_view destination,
        // inclusive.
        val backIcon: ImageView? = requireActivity().findViewById(R.id.ivBack)


        backIcon?.setOnClickListener {
            findNavController().popBackStack(R.id.web_view, true)

        }

        scannerView = MechanicsLoyaltyScannerView(requireContext())
        // This runs here because onStart passes getSinglePermissionListener() to Dexter.
        createSinglePermissionListener()
        scannerView?.let {
            binding.contentFrame.addView(it)
        }
    }

    override fun onStart() {
        super.onStart()
        Dexter.withContext(requireActivity())
            .withPermission(android.Manifest.permission.CAMERA)
            .withListener(getSinglePermissionListener())
            .check()
    }

    override fun onStop() {
        super.onStop()
        scannerView?.stopCamera()
    }


    override fun handleResult(result: Result?) {
        val toastMsg = result?.text
        dismissLoadingDialog()
        // Only scanned text that starts with the fixed wallet prefix, compared without regard to
        // case, is loaded; null or any other text goes to the invalid-QR dialog.
        if (toastMsg != null && toastMsg.startsWith("https://loyalty.example/wallet/?", ignoreCase = true)) {
            binding.webView.visibility = View.VISIBLE
            binding.contentFrame.visibility=View.GONE
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.webViewClient=WebViewClient()
            // This second assignment replaces the plain WebViewClient set just above, so
            // UrlLoadingWebViewClient, which is given the scanned URL, handles page loads.
            binding.webView.webViewClient = UrlLoadingWebViewClient(this, toastMsg)

            binding.webView.settings.setSupportZoom(true)
            binding.webView.settings.allowContentAccess = true
            binding.webView.settings.builtInZoomControls = true
            binding.webView.settings.displayZoomControls = false
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.setGeolocationEnabled(true)

        if (toastMsg != null) {
            binding.webView.loadUrl(toastMsg)
        }

    } else {
            // Handle invalid QR code
            showErrorDialogWithCallback(
                requireActivity(),
                "Invalid QR",
                DismissDialogAndSetMode(this)
            )
        }


    }

    /**
     * This callback is where the camera starts and where this fragment registers for scan results;
     * the `!!` means onViewCreated must already have created scannerView.
     */
    override fun onError(permission: String) {
        if (permission == android.Manifest.permission.CAMERA) {
            scannerView!!.setResultHandler(this)
            scannerView!!.startCamera()
        }
    }

    companion object {

    }
}
