/*
 * Turns a destination-distributor lookup result into the OtherDistributorFragment's list. Errors
 * hide the loading indicator and show a dialog. A server error's dialog also dismisses itself and
 * pops back through DismissDialogSwitchTabOtherDestination. On success with a non-empty list, the
 * distributor whose dealerCode matches the fragment's refNumber is dropped. The rest fill a
 * DistributorAdapter, which is stored on the fragment, given the fragment as its listener and set
 * on the fragment's recycler view.
 */
package com.mitetix.hpGas

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.fragments.lpgPortRqst.DistributorAdapter
import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class LpgDestinationListResultHandler(private val fragment: OtherDistributorFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(it: Result2<*>) {
        // Closed first, so the loading dialog goes away whatever the result kind.
        fragment.dismissLoadingDialog()
        when (it) {
            is Result2.ServerError -> {
                // The server-error dialog's callback dismisses the dialog and pops one entry,
                // leaving this screen.
                OtherDistributorFragment.hideLoadingIndicator(fragment)
                showErrorDialogWithCallback(
                    fragment.requireActivity(),
                    it.message, DismissDialogSwitchTabOtherDestination(fragment)
                )
            }
            is Result2.ResourceError -> {
                // A resource error only shows the string for its resId; the screen stays open.
                OtherDistributorFragment.hideLoadingIndicator(fragment)
                showErrorDialog(fragment.requireActivity(), fragment.getString(it.resId))
            }
          is Result2.Success<*> ->{
              fragment.showLoadingIndicator()
        val response=it.data as Response<*>?
                val responseData=response?.data as List<Data>?
               if ( responseData?.isNotEmpty() == true) {
                   val distributorList=response!!.data
                   // Leave out the distributor the consumer is already registered with
                   val filteredDistributors = distributorList.filterNot {
                       // The comparison ignores case, so a dealerCode of "ab12" is dropped when
                       // refNumber is "AB12".
                       it.dealerCode.equals(fragment.refNumber, true)
                   }
                   // The ArrayList constructor copies the filtered items, so the adapter holds its
                   // own mutable list.
                   val adapter = DistributorAdapter(ArrayList(filteredDistributors))
                   fragment.distributorPortRequest = adapter
                   // The fragment receives the adapter's item callbacks, so it must implement the
                   // adapter's listener type.
                   adapter.listener = fragment
                   fragment.binding.recyclerView.apply {
                       // A new LinearLayoutManager is attached on every successful load, and
                       // nested scrolling is turned off for the list.
                       layoutManager = LinearLayoutManager(fragment.activity)
                       isNestedScrollingEnabled = false
                       this.adapter= fragment.distributorPortRequest
                   }
               }

          }
            else -> {

            }
        }
    }

}
