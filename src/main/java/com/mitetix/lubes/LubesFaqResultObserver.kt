package com.mitetix.lubes

import android.view.View
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0
import com.google.gson.Gson

/**
 * Runs on every FAQ result, so the loading dialog is closed first whatever the outcome.
 */
class LubesFaqResultObserver(private val faqFragment: FaqFragment) :
    (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        faqFragment.dismissLoadingDialog()

        faqFragment.binding.constraintLayout.visibility = View.VISIBLE

        when (result) {
            is Result2.Success<*> -> {
                val res = result.data as Response<*>?
                val list = res?.data as List<*>?

                if (list.isNullOrEmpty()) {
                    b0.y(faqFragment.requireContext(), res?.message)
                } else {
                    // Wallet mode (loadAll) always shows the fresh list and does not touch the cache.
                    if (faqFragment.loadAll || faqFragment.faqViewModel!!.cachedFaq.isEmpty()) {
                        faqFragment.populateFaqs(list as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>)
                    }
                    // Outside wallet mode the cache is overwritten with the latest list as JSON,
                    // even when the screen was filled from an earlier cache.
                    if (!faqFragment.loadAll) {
                        faqFragment.faqViewModel!!.cachedFaq =
                            Gson().toJson(res!!.data)
                    }
                }
            }

            is Result2.NetworkError -> {
                // A null or empty network message falls back to the generic retry text, so the
                // dialog never shows empty text.
                val msg = result.cause.message.orEmpty()
                    .ifEmpty { faqFragment.getString(R.string.something_went_wrong_try_again) }
                showErrorDialog(faqFragment.requireActivity(), msg)
            }

            is Result2.ServerError -> {
                // activity?.let shows no dialog when the fragment is detached, where
                // requireActivity() would throw.
                faqFragment.activity?.let { showErrorDialog(it, result.message) }
            }

            else -> {}
        }
    }
}
