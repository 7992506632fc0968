/*
 * Scans a QR code with a camera view and submits its text, along with a loyalty type, as a lubes
 * payment, showing a loading dialog while the LiveData result is observed. onViewCreated builds
 * the binding and scanner view and prepares the permission listener. onStart then asks Dexter for
 * camera permission, and onStop stops the camera.
 */
package com.mitetix.lubes

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import com.mitetix.databinding.FragmentLubesScannerViewBinding
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.zxing.Result
import com.karumi.dexter.Dexter
import com.payu.socketverification.util.a_2
import me.dm7.barcodescanner.zxing.ZXingScannerView

class LubesScannerFragment : LubesScannerBaseFragment(), ZXingScannerView.ResultHandler {

    val viewModel49: LPGViewModel by activityViewModels()
    private var _binding: FragmentLubesScannerViewBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var scannerView: LubesScannerView
    /**
     * onCreate overwrites this default with the argument, which may be null; handleResult turns
     * null into an empty string.
     */
    private var loyaltyType: String? = ""

    override fun handleResult(rawResult: Result) {
        // An empty decode shows an error dialog whose callback is DismissAndRetryAction instead of
        // calling the payment endpoint.
        if(rawResult.text.isNotEmpty()){
            showLoadingDialog()
            observeInOwner(viewModel49.doLubesPayByQrCode(rawResult.text, loyaltyType.orEmpty()),LubesPointsObserver(this))
        }
        else {
            showErrorDialogWithCallback(requireActivity(),"Invalid QR Found",DismissAndRetryAction(this))
        }
    }

    override fun onError(permission: String) {
        // Only the camera permission attaches this fragment as result handler and starts scanning;
        // any other permission is ignored.
        if (permission == Manifest.permission.CAMERA) {
            scannerView.setResultHandler(this)
            scannerView.startCamera()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loyaltyType = arguments?.getString("LOYALTY_TYPE")

    }

    override fun onStop() {
        super.onStop()
        // The check avoids an UninitializedPropertyAccessException when onViewCreated threw before
        // assigning the scanner view.
        if(::scannerView.isInitialized)
            scannerView.stopCamera()

    }

    override fun onStart() {
        super.onStart()
        // Fragment onStart runs after onViewCreated, so the listener created there is ready when
        // it is fetched here.
        Dexter.withContext(requireActivity())
            .withPermission(Manifest.permission.CAMERA)
            .withListener(getSinglePermissionListener())
            .check()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Look up the required child views; a missing one fails with its resource name
        var missingId = R.id.content_frame_lubes_scanner_view
        val contentFrame =
            a_2.W(R.id.content_frame_lubes_scanner_view, view) as FragmentContainerView?
        if (contentFrame != null) {
            missingId = R.id.contentfRames
            val contentFrame1 = a_2.W(R.id.contentfRames, view) as FrameLayout?
            if (contentFrame1 != null) {
                _binding = FragmentLubesScannerViewBinding(view as ConstraintLayout, contentFrame,contentFrame1)
                scannerView = LubesScannerView(requireContext())

                // Must run before onStart, which reads the listener through
                // getSinglePermissionListener.
                createSinglePermissionListener()

                binding.contentfRames.addView(scannerView)

                // When hosted in LoyaltyDashboardActivity, that activity's own content is hidden
                // while the scanner is shown.
                if(activity is LoyaltyDashboardActivity){
                    val activity = activity as LoyaltyDashboardActivity
                    activity.setContentVisible(false)
                }
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


}
