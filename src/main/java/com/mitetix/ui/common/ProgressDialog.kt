/*
 * A full-screen, transparent progress overlay, built as a DialogFragment from the
 * BottomsheetProgressBinding layout. It starts non-cancelable in onCreate and becomes cancelable
 * after a 3000 ms delay, run in a coroutine launched on a_2.k0(this). In onStart it stretches its
 * window to MATCH_PARENT.
 */
package com.mitetix.ui.common

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.mitetix.databinding.BottomsheetProgressBinding
import com.payu.socketverification.util.a_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until the delay ends, back presses and touches outside do not dismiss it.
        this.isCancelable = false
        // Let the user dismiss the dialog once it has been shown for a while
        a_2.k0(this).launch {
            delay(3000)
            isCancelable = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BottomsheetProgressBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Clearing FLAG_DIM_BEHIND and setting a transparent background leaves what is behind
            // the layout visible and undimmed.
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }
}
