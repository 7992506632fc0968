package com.mitetix.register

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton

/**
 * Hides the progress bar and shows the button again.
 */
class ShowButtonAction(private val progressBar: ProgressBar, private val button: AppCompatButton) : () -> Unit {
    override fun invoke() {
        // GONE rather than INVISIBLE, so the bar frees its layout space for the button.
        progressBar.visibility = View.GONE

        button.visibility = View.VISIBLE
    }
}
