/*
 * Feeds a refund-details result into SuvidhaClubRefundDetailsFragment. It dismisses the loading
 * dialog and shows errors on the host activity. On success it either reveals the captcha views for
 * an empty list or fills recyclerList with a RefundDetailsAdapter. A one-shot layout animation is
 * gated by the shared SessionState.layoutAnimationPending flag.
 */
package com.mitetix.suvidhaclub

import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import com.mitetix.R
import com.mitetix.constants.SessionState
import com.mitetix.net.Result2
import com.mitetix.suvidhaclub.model.refunddetailsmodel.RefundDetailsResponse
import com.mitetix.utility.runLayoutAnimation
import com.mitetix.utility.showErrorDialog

internal class RefundDetailsObserver(
    private val fragment: SuvidhaClubRefundDetailsFragment
) : (Result2<RefundDetailsResponse?>) -> Unit {

    override fun invoke(result: Result2<RefundDetailsResponse?>) {
        with(fragment) {
            dismissLoadingDialog()

            when (result) {
                is Result2.ServerError -> {
                    // requireActivity throws when the fragment is not attached, so this observer
                    // must only run while it is.
                    requireActivity().showErrorDialog(result.message)
                }

                is Result2.ResourceError -> {
                    getString(result.resId).let {
                        requireActivity().showErrorDialog(it)
                    }
                }

                is Result2.Success -> {
                    val response = result.data

                    // Only an empty, non-null list shows the captcha views. A null response or
                    // null list goes to the else branch, where also skips everything and nothing
                    // changes.
                    if (response?.data?.isEmpty() == true) {
                        binding.captchaImage.visibility = View.VISIBLE
                        binding.captchaLabel.visibility = View.VISIBLE
                    } else {
                        response?.data?.also {
                            requireContext().apply {
                                val linear = LinearLayoutManager(this)
                                binding.recyclerList.layoutManager = linear
                                binding.recyclerList.isNestedScrollingEnabled = false

                                val width = resources.displayMetrics.widthPixels

                                val adapter = RefundDetailsAdapter(it)

                                binding.recyclerList.adapter = adapter

                                if (SessionState.layoutAnimationPending) {
                                    // The flag is cleared before animating, so only the first
                                    // populated list animates until something sets it again; later
                                    // results just swap the adapter.
                                    SessionState.layoutAnimationPending = false

                                    binding.recyclerList.runLayoutAnimation(R.anim.layout_animation_from_bottom)
                                }
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}
