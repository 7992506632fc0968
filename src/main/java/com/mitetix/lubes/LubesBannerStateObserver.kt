/*
 * Observer for the banner request state that updates a LubesFragment's marquee text and banner
 * pager. Server and network errors show an error dialog on the fragment's activity. A successful
 * response toggles the scrolling marquee row and rebuilds the banner adapter from the returned
 * images. It writes into the fragment's shared bannerImages list, bannerAdapter, binding and
 * handler. Any other state, or a response that is not successful, leaves the views unchanged.
 */
package com.mitetix.lubes

import android.text.TextUtils
import android.view.View
import com.mitetix.R
import com.mitetix.dashboard.BannerAdapter
import com.mitetix.dashboard.model.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class LubesBannerStateObserver(
    private val bannerFragment: LubesFragment
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (state) {
            is Result2.ServerError -> {
                bannerFragment.activity?.showErrorDialog(state.message)
            }

            is Result2.NetworkError -> {
                // A network cause with a null or empty message falls back to the generic retry
                // string.
                val msg = state.cause.message ?: ""
                bannerFragment.activity?.showErrorDialog(
                    msg.ifEmpty {
                        bannerFragment.getString(R.string.something_went_wrong_try_again)
                    }
                )
            }

            is Result2.Success<*> -> {
                val response = state.data as Response<*>?
                if (response?.isSuccessful == true) {
                    val data = response.data as Data?

                    // marquee
                    if (data?.isAnroid == true) {
                        bannerFragment.binding?.rootLayout?.visibility = View.VISIBLE
                        bannerFragment.binding?.emptyText?.visibility = View.VISIBLE

                        bannerFragment.binding?.emptyText?.apply {
                            text = data.marqText
                            // A marquee TextView only scrolls while it is selected, which is why
                            // isSelected is set alongside the single-line and ellipsize settings.
                            isSelected = true
                            ellipsize = TextUtils.TruncateAt.MARQUEE
                            isSingleLine = true
                        }
                    } else {
                        bannerFragment.binding?.rootLayout?.visibility = View.GONE
                        bannerFragment.binding?.emptyText?.visibility = View.GONE
                    }

                    // banners
                    bannerFragment.bannerImages.clear()
                    data?.bannerImages?.let { bannerFragment.bannerImages.addAll(it) }

                    bannerFragment.binding?.pager?.visibility = View.VISIBLE
                    // All pending callbacks are removed before the new adapter is set, so repeated
                    // successes don't stack auto-scroll runnables; the runnable is posted again
                    // 2000 ms later.
                    bannerFragment.handler?.removeCallbacksAndMessages(null)

                    bannerFragment.bannerAdapter =
                        BannerAdapter(bannerFragment.bannerImages).apply {
                            listener = OpenUriHandler(bannerFragment)
                        }
                    bannerFragment.binding?.pager?.adapter =
                        bannerFragment.bannerAdapter
                    bannerFragment.handler?.postDelayed(
                        bannerFragment.bannerRunnable,
                        2000
                    )
                }
            }
        }
    }
}
