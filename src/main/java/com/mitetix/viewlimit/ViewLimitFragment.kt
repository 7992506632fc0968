/*
 * Shows the user's KYC status and spending limits on a screen with two read-only seek bars. When
 * the view is created, a limits request runs in limitViewModel's scope and posts into a local
 * LiveData. The observer on that LiveData dismisses the loading dialog, shows error dialogs for
 * failures, and on success fills the labels and seek bars from a positional JSON array. Each
 * onStart rebinds the toolbar views, shows the logo in place of the title, and re-fetches the
 * profile to set the KYC text and apply button; onStop restores the title. The binding is set in
 * onViewCreated, which runs before onStart reads it in kycStatus.
 */
package com.mitetix.viewlimit

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.MpinViewModel
import com.mitetix.dashboard.viewLimitsCall
import com.mitetix.databinding.ViewLimitBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.formatDecimalOrDefault
import com.mitetix.helper.getJsonObjectAt
import com.mitetix.helper.safeParseDouble
import com.mitetix.net.Result2
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.animateProgress
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch
import org.json.JSONObject

class ViewLimitFragment : ViewLimitsBaseFragment() {
    companion object {
        const val ZERO_INDEX = 0
    }

    private lateinit var binding: ViewLimitBinding
    private val lpgViewModel: LPGViewModel by activityViewModels()
    /**
     * lateinit and not assigned in this class, so it must be set before onViewCreated launches the
     * limits call, or that access throws.
     */
    lateinit var limitViewModel: MpinViewModel
    val homeViewModel: HomeViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()
        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        bindViews()
      kycStatus()
    }

    override fun onStop() {
        super.onStop()
        logoImage.visibility = View.GONE
        titleText.visibility = View.VISIBLE
    }
    private fun kycStatus(){

        observeInOwner(homeViewModel.fetchProfile()){
            val kycStatus = homeViewModel.getKycStatus()


            // PENDING and REJECTED both count as non-KYC, and only these two statuses show the
            // apply button regardless of LPG or eKYC settings.
            val customerIs = arrayOf(ApprovalStatus.PENDING.value,ApprovalStatus.REJECTED.value).contains(kycStatus)
            if (customerIs){
                binding.limitValueText.text = "You are a ".plus(getString(R.string.non_kyc_customer))
                binding.applyButton.visibility = View.VISIBLE
            }
            else if (kycStatus == ApprovalStatus.PENDING_FOR_APPROVAL.value){
                binding.limitValueText.text = "Your KYC Status is ".plus(ApprovalStatus.PENDING_FOR_APPROVAL.value)
                binding.applyButton.visibility = View.GONE
            }
            else {
                // Every status other than the three handled above ends up here and is shown as
                // APPROVED; the apply button stays visible only for LPG users whose eKYC is not
                // enabled.
                if (homeViewModel.isLpgUser() && !homeViewModel.isEkycEnabled()){
                    binding.applyButton.visibility = View.VISIBLE

                }
                else{

                    binding.applyButton.visibility = View.GONE
                }
                binding.limitValueText.text = "Your KYC Status is ".plus(ApprovalStatus.APPROVED.value)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ViewLimitBinding.bind(view)
        binding.run {
            // The loading dialog stays up until the first result reaches the observer below,
            // whichever outcome it is.
            showLoadingDialog()
            this.viewLimitModel = PlaceholderInner()
            bindViews()
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            setNotificationBadgeVisibility(ZERO_INDEX)
            // The LiveData is created per call, so each view creation makes one request and
            // observes only its own result.
            val response = MutableLiveData<Result2<JSONObject?>>()
            limitViewModel.viewModelScope.launch {
                viewLimitsCall(response, limitViewModel)
            }
            this@ViewLimitFragment.observeInOwner(response) { result ->
                dismissLoadingDialog()
                when (result) {
                    is Result2.NetworkError -> {
                        // A missing or empty cause message falls back to a generic try-again
                        // string, so the dialog never shows blank text.
                        var errorMsg = result.cause.message ?: ""
                        if (errorMsg.isEmpty()) errorMsg =
                            getString(R.string.something_went_wrong_try_again)
                        showErrorDialog(
                            requireActivity(),
                            errorMsg
                        )
                    }

                    is Result2.ServerError -> {
                        showErrorDialog(requireActivity(), result.message)
                    }

                    is Result2.Success -> {
                        // A missing or empty data array falls through with no dialog, leaving the
                        // limit layout as it was.
                        val data = result.data?.optJSONArray("data")
                        if (data != null && data.length() != 0) {
                            // Entries are read by position: 0 and 1 are the non-limited totals for
                            // products and LPG, 2 and 3 the limited ones, and 4 the
                            // per-transaction maximum. Each limit_Value is formatted first and
                            // then parsed back to a double for the arithmetic.
                            val nonLimitedProducts =
                                formatDecimalOrDefault(data = data.getJsonObjectAt(0).optString("limit_Value"))
                            val nonLimitedLpg =
                                formatDecimalOrDefault(data = data.getJsonObjectAt(1).optString("limit_Value"))
                            val limitedProducts =
                                formatDecimalOrDefault(data = data.getJsonObjectAt(2).optString("limit_Value"))
                            val limitedLpg =
                                formatDecimalOrDefault(data = data.getJsonObjectAt(3).optString("limit_Value"))
                            val maxLimitPerTransaction = formatDecimalOrDefault(
                                data = data.getJsonObjectAt(4).optString("limit_Value")
                            )

                            val nonLimitedProductsDouble =
                                safeParseDouble(nonLimitedProducts)
                            val nonLimitedLPGDouble = safeParseDouble(nonLimitedLpg)
                            val limitedProductsDouble = safeParseDouble(limitedProducts)
                            val limitedLPGDouble = safeParseDouble(limitedLpg)

                            binding.apply {
                                limitLayout.visibility = View.VISIBLE
                                // The labels show the product totals, and the seek bar maxima are
                                // derived from the same totals, so a full bar corresponds to the
                                // whole total.
                                minLabel.text = getString(R.string.dynamic_amount_integer, nonLimitedProducts)
                                unitText.text = getString(R.string.dynamic_amount_integer, limitedProducts)
                                valueText.text = getString(R.string.max_limit_per_transaction_is_7500, maxLimitPerTransaction)
                                limitSeekBar.max = com.payu.socketverification.util.a_2.Y0(nonLimitedProductsDouble)
                                secondSeekBar.max = com.payu.socketverification.util.a_2.Y0(limitedProductsDouble)
                                // Each bar's progress is the converted products total minus the
                                // converted LPG value; both bars are then disabled so the user
                                // cannot drag them.
                                animateProgress(limitSeekBar, 
                                    com.payu.socketverification.util.a_2.Y0(nonLimitedProductsDouble) -
                                        com.payu.socketverification.util.a_2.Y0(nonLimitedLPGDouble)
                                )
                                animateProgress(secondSeekBar, 
                                    com.payu.socketverification.util.a_2.Y0(limitedProductsDouble) -
                                        com.payu.socketverification.util.a_2.Y0(limitedLPGDouble)
                                )
                                limitSeekBar.isEnabled = false
                                secondSeekBar.isEnabled = false

                                // hintText shows the limited remainder and maxLabel the
                                // non-limited remainder, both computed as products minus LPG on
                                // the doubles and then formatted.
                                hintText.text = getString(R.string.dynamic_amount_integer,
                                    formatDecimalOrDefault(data = (limitedProductsDouble.minus(limitedLPGDouble).toString()))
                                )
                                maxLabel.text = getString(R.string.dynamic_amount_integer,
                                    formatDecimalOrDefault(data = (nonLimitedProductsDouble.minus(nonLimitedLPGDouble).toString()))
                                )

                                // Get screen width
                                val screenSize = Point().also {
                                    // getSize fills the Point with the display size in pixels;
                                    // only the width is used, to keep the labels on screen.
                                    requireActivity().windowManager.defaultDisplay.getSize(it)
                                }
                                val screenWidth = screenSize.x

                                // Place each amount label over its seek bar thumb, kept within the screen
                                val seekBarProgress = limitSeekBar.progress
                                val seekBarWidth = limitSeekBar.width - 2 * limitSeekBar.thumbOffset
                                // A max of 0 is replaced by 1 so the division below cannot throw.
                                val firstMax = if (limitSeekBar.max != 0) limitSeekBar.max else 1
                                // Integer arithmetic: with progress 500, max 1000, bar width 800
                                // and label width 100, the thumb sits at 400 and the label starts
                                // at 350, centred over it.
                                val thumbPosition =
                                    seekBarProgress * seekBarWidth / firstMax - maxLabel.width / 2
                                // A label that would run past the right edge is pinned 16 px
                                // inside it; otherwise it is shifted right by 16, e.g. 350 becomes
                                // 366 on a 1080 px screen.
                                val finalX =
                                    if (thumbPosition + maxLabel.width > screenWidth) screenWidth - maxLabel.width - 16
                                    else thumbPosition + 16
                                // A negative start is replaced by 16 so the label never begins off
                                // the left edge.
                                maxLabel.x = if (finalX < 0) 16f else finalX.toFloat()
                                // The second bar repeats the same placement for hintText, again
                                // replacing a zero max by 1 before dividing.
                                val sndMax = secondSeekBar.max.toString().toIntOrNull() ?: 1
                                val secProgress = secondSeekBar.progress
                                val secWidth = secondSeekBar.width - 2 * secondSeekBar.thumbOffset
                                val sndPos = secProgress * secWidth / (if (sndMax != 0) sndMax else 1)
                                val topX =
                                    if ((sndPos - hintText.width / 2) + hintText.width > screenWidth) screenWidth - hintText.width - 16
                                    else (sndPos - hintText.width / 2 + 16)
                                hintText.x =
                                    if (topX >= 0) topX.toFloat() else 16f

                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Set as the binding's viewLimitModel, giving the binding a reference to this fragment through
     * its fragment property.
     */
    inner class PlaceholderInner {
        val fragment: ViewLimitFragment get() = this@ViewLimitFragment
    }
}
