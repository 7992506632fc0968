/*
 * Observer for StateDetails on the payment screen. It stores non-null details in
 * dataStateListener, shows layoutItem5 and layoutItem7, hides linearLayout, puts the title into
 * label2 and rebinds the activity back button to pop one entry.
 */
package com.mitetix.hpGas

import android.view.View
import android.widget.ImageView
import com.mitetix.R
import com.mitetix.hpGas.dataState.StateDetails

internal class SummaryStateObserver(
    val _this: MakePaymentFragment
) : (StateDetails?) -> Unit {
    operator override fun invoke(p1: StateDetails?){
        p1?.let {
            _this.dataStateListener = it

            _this.binding?.apply {
                layoutItem7.visibility = View.VISIBLE
                layoutItem5.visibility = View.VISIBLE
                linearLayout.visibility=View.GONE
                label2.text = it.title
                // label2 already holds the new title at this point, so the id is compared with
                // that title, not with the previous label text.
                if (it.id != label2.text) {
                    label1.text = ""
                }

            }
            _this.requireActivity().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { _this.popBackStack(1) }
        }
    }

}
