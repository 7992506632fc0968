/*
 * Shows a camera barcode scanner and hands the decoded text back through the shared
 * FastlaneViewModel. onViewCreated adds an InitialSetupScanner to the frame, sets the title, hides
 * the profile view and asks Dexter for the CAMERA permission using a listener created just before.
 * The camera runs between onResume and onPause, and onError starts it in the same way, while
 * onRetry opens the settings dialog for the camera permission. handleResult posts the scanned text
 * to messageLiveData and then calls popBackStack(1).
 */
package com.mitetix.fastlane

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.databinding.ContentFrameBinding
import com.mitetix.fastlane.viewmodel.FastlaneViewModel
import com.google.zxing.Result
import com.karumi.dexter.Dexter
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerFragment : ScannerViewHiltFragment(), ZXingScannerView.ResultHandler, Animation.AnimationListener {
    private lateinit var binding: ContentFrameBinding
    /**
     * The isInitialized checks in onError, onPause and onResume skip camera work when these run
     * before onViewCreated has assigned this.
     */
    private lateinit var scanner: InitialSetupScanner
    private val viewModel: FastlaneViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ContentFrameBinding.bind(view)
        scanner = InitialSetupScanner(requireActivity())
        binding.frame.addView(scanner)
        setTitle(0, getString(R.string.scan_vehicle_barcode))
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        // Runs before getSinglePermissionListener is read in the Dexter chain below.
        createSinglePermissionListener()
        Dexter.withContext(requireActivity())
            .withPermission(Manifest.permission.CAMERA)
            .withListener(getSinglePermissionListener())
            .check()
    }

    override fun onRetry() {
        showPermissionSettingsDialog("camera")
    }

    override fun onError(message: String) {
        if (::scanner.isInitialized) {
            scanner.run {
                // Registers this fragment for scan results before starting the camera, in the same
                // order as onResume.
                setResultHandler(this@ScannerFragment)
                startCamera()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (::scanner.isInitialized) {
            scanner.stopCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::scanner.isInitialized) {
            scanner.run {
                setResultHandler(this@ScannerFragment)
                startCamera()
            }
        }
    }

    override fun handleResult(result: Result) {
        val letter = result.text
        // postValue hands the text to observers of the activity-scoped view model on the main
        // thread later, while the back stack pop is issued right away.
        viewModel.messageLiveData.postValue(letter)
        popBackStack(1)
    }

    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
