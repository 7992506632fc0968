/*
 * Reacts to a consumer-data result for SuvidhaFragment. Server and network errors show their
 * message, or a generic one when it is empty, and close the loading dialog. A success with success
 * true and statusCode 1000 saves the PMUY flag in secure preferences, closes the loader and fills
 * the recycler with a three-column grid of ten fixed service tiles. The grid animates only while
 * the AppConstants flag is set. Any other success returns with no message and leaves the loading
 * dialog open.
 */
package com.mitetix.suvidha

import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.model.HomeFragmentListData
import com.mitetix.model.Type
import com.mitetix.modelLiveData.regiserUser.model.getConsumerDataFrmMob.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.runLayoutAnimation
import com.mitetix.utility.showErrorDialog

class SuvidhaFragmentResultHandler(
    private val fragment: SuvidhaFragment
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Anything other than a Result2 fails this cast with ClassCastException.
        when (val res = result as Result2<*>) {
            is Result2.ServerError -> {
                fragment.requireActivity().showErrorDialog(
                    res.message.orEmpty().ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) }
                )
                fragment.dismissLoadingDialog()
            }
            is Result2.NetworkError -> {
                fragment.requireActivity().showErrorDialog(
                    res.cause.message.orEmpty().ifEmpty { fragment.getString(R.string.something_went_wrong_try_again) }
                )
                fragment.dismissLoadingDialog()
            }
            is Result2.Success<*> -> {
                // The response ends here before dismissLoadingDialog if its body is null, its
                // success is not true, or its status code is not 1000.
                val resp = res.data as Response<*>?
                if (resp?.success != true || resp.statusCode != 1000) return
                val lpgViewModel = fragment.lpgViewModel
                // This is "N" when the response data or its isPMUY is null. Data of any other type
                // throws ClassCastException.
                val pmuy = (resp.data as Data?)?.isPMUY ?: "N"
                // The PMUY flag is stored under this key
                lpgViewModel.repository.securePrefs.preferences.edit().putString("ConsumerAddress", pmuy).apply()
                fragment.dismissLoadingDialog()
                fragment.suvidhaViewModel
                // homeItems is kept on the fragment, and the adapter receives this same array.
                fragment.homeItems = arrayOf(
                    HomeFragmentListData(Type.SUVIDHA_LEAKAGE_COMPLAINT,         R.drawable.call1906),
                    HomeFragmentListData(Type.SUVIDHA_SAFE_CUSTODY,              R.drawable.safe_custody),
                    HomeFragmentListData(Type.SUVIDHA_REQUEST_FOR_DBC,           R.drawable.book_your_dbc),
                    HomeFragmentListData(Type.SUVIDHA_CUSTOMER_GEO_COORDINATE,   R.drawable.customer_geo_coordinates),
                    HomeFragmentListData(Type.SUVIDHA_SURRENDER_CONNECTION,      R.drawable.surrender_connection),
                    HomeFragmentListData(Type.SUVIDHA_CHANGE_MOBILE_NUMBER,      R.drawable.register_mobile_no),
                    HomeFragmentListData(Type.SUVIDHA_PORTABILITY_REQUEST,       R.drawable.port_connection),
                    HomeFragmentListData(Type.SUVIDHA_MECHANIS_SERVICE,          R.drawable.ic_mechanical_services),
                    HomeFragmentListData(Type.SUVIDHA_SURAKASHA_SERVICE,         R.drawable.ic_suraksha_img),
                    HomeFragmentListData(Type.SUVIDHA_MANDATORY_INSPECTION,      R.drawable.ic_mandatoryinspection)
                )
                fragment.binding!!.recycler.apply {
                    // There are three spans per row, and FullWidthSpanSizeLookup sets each item's
                    // span size.
                    layoutManager = GridLayoutManager(fragment.requireContext(), 3).apply {
                        spanSizeLookup = FullWidthSpanSizeLookup()
                    }
                    // With nested scrolling off, the grid does not scroll on its own inside a
                    // scrolling parent.
                    isNestedScrollingEnabled = false
                    adapter = HomeListAdapter(fragment.homeItems).apply {
                        // itemWidth is the full screen width in pixels, for example 1080 on a
                        // display 1080 pixels wide.
                        itemWidth = fragment.requireContext().resources.displayMetrics.widthPixels
                        communicationHelper = fragment
                    }
                }
                // The layout animation runs only once
                if (AppConstants.animateSuvidhaList) {
                    // The flag is cleared before animating, so later successes in the same process
                    // skip the animation.
                    AppConstants.animateSuvidhaList = false
                    fragment.binding!!.recycler.runLayoutAnimation(R.anim.layout_animation_from_bottom)
                }
            }
            else -> Unit
        }
    }
}
