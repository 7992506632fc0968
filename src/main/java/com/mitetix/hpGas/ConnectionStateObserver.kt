/*
 * Observer for a chosen state on the booking screen. It stores each non-null StatePair on the
 * fragment, shows the sixth layout and puts the pair's value into the label. When the label
 * changes while cash is selected, it clears the title and subtitle, then points the activity's
 * back button at popping one entry.
 */
package com.mitetix.hpGas

import android.view.View
import android.widget.ImageView
import com.mitetix.R
import com.mitetix.hpGas.dataState.StatePair

internal class ConnectionStateObserver(
    val _this: LpgBookingFragment
) : (StatePair?) -> Unit {
    operator override fun invoke(p1: StatePair?){
        p1?.let {
            _this.consumerState = it
            _this.binding?.apply {
                sixthLayout.visibility = View.VISIBLE
                val previousLabel = labelText.text.toString()
                labelText.text = it.value
                // Compared with the text captured before the overwrite, so picking the same state
                // again keeps titleText and subtitleText.
                if(it.value != previousLabel){
                    if(cashRadio.isChecked){
                        subtitleText.text = ""
                        titleText.text = ""
                    }
                }
            }
            _this.requireActivity().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { _this.popBackStack(1) }
        }
    }

}
