/*
 * Observer for a chosen state on the payment screen. It stores each non-null StatePair in
 * dataStateStore, shows layoutItem6 and layoutItem7, hides linearLayout, writes the value into
 * label3 and rebinds the activity back button to pop one entry.
 */
package com.mitetix.hpGas

import android.view.View
import android.widget.ImageView
import com.mitetix.R
import com.mitetix.hpGas.dataState.StatePair

 class StateSummaryObserver(
    val _this: MakePaymentFragment
) : (StatePair?) -> Unit {
    operator override fun invoke(p1: StatePair?){
        p1?.let {
            _this.dataStateStore = it

            _this.binding?.apply {
                layoutItem7.visibility = View.VISIBLE
                layoutItem6.visibility = View.VISIBLE
                linearLayout.visibility=View.GONE
                val previousLabel = label3.text.toString()
                label3.text = it.value
                // Only a changed state clears label1 and label2; picking the same value again
                // keeps them.
                if(it.value != previousLabel){
                    label2.text=""
                    label1.text=""
                }

            }
            _this.requireActivity().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { _this.popBackStack(1) }
        }
    }

}
