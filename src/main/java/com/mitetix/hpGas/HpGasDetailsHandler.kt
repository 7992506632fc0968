/*
 * Applies a StateDetails result to LpgBookingFragment: a null result changes nothing, otherwise it
 * is stored as bookingState, the fifth layout is shown and the subtitle takes the title.
 */
package com.mitetix.hpGas

import android.view.View
import android.widget.ImageView
import com.mitetix.R
import com.mitetix.hpGas.dataState.StateDetails

class HpGasDetailsHandler(
    private val fragment: LpgBookingFragment
) : (StateDetails?) -> Unit {
    override fun invoke(resp: StateDetails?) {
        resp?.let {
            fragment.bookingState = it
            fragment.binding.fifthLayout.visibility = View.VISIBLE
            fragment.binding.subtitleText.text = it.title
            if (it.title != fragment.binding.subtitleText.text) {
                fragment.binding.titleText.text = ""
            }

            // The back button is looked up in the activity layout, so a missing view makes the
            // safe call skip the listener.
            fragment.requireActivity().findViewById<ImageView>(R.id.ivBack)
                ?.setOnClickListener(BackClickListener(fragment, 1))
        }
    }
}
