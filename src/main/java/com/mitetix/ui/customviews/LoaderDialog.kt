/*
 * Shows a full-screen loading dialog with an animated GIF and closes it on its own after a
 * timeout. The timer starts in onCreate. When it fires on the main thread, it notifies the timeout
 * listener and then dismisses the dialog. onStop disposes the timer, so a dialog stopped before
 * the timeout never reports one.
 */
package com.mitetix.ui.customviews

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mitetix.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LoaderDialog(context: Context): Dialog(context, R.style.LoaderDialog) {

    interface TimeoutListener {
        fun onTimeout()
    }

    var disposable: Disposable? = null
    var listener: TimeoutListener? = null

    init {

        window?.attributes?.gravity = Gravity.CENTER_HORIZONTAL
        // Assigning the attributes back is what makes the window apply the gravity change made on
        // the line above.
        window?.attributes = window?.attributes
        setTitle(null)
        setCancelable(true)
        setOnCancelListener(null)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        setContentView(LayoutInflater.from(context).inflate(R.layout.fragment_custom_loader, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Math.max(100, 0) gives 100, so the timeout is 100 seconds. The wait runs on the
        // computation scheduler, and the result is moved to the main thread because the listener
        // and dismiss touch the UI.
        disposable = Observable.timer(Math.max(100, 0).toLong(), TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing. A null listener just skips to the dismissal.
                listener?.onTimeout()
                dismiss()
            }

    }

    override fun onStart() {
        super.onStart()

        context?.applicationContext?.let {
            // Glide is started only when the context is not an Activity that is destroyed or
            // finishing.
            if (it !is Activity || !(it.isDestroyed || it.isFinishing)) {
                Glide.with(it).asGif()
                    .load(R.drawable.ic_loader)
                    .into(findViewById<ImageView>(R.id.loader))
            }
        }
    }

    /**
     * Cancels the pending timeout when the dialog stops.
     */
    override fun onStop() {
        super.onStop()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    override fun dismiss() {
        window?.apply {
            // super.dismiss runs only while the decor view is attached to a parent, so dismissing
            // a dialog that was already removed or never shown does nothing.
            if (decorView.parent != null) {
                super.dismiss()
            }
        }
    }

    // core: the setter name BaseFragment uses for the timeout listener
    fun setTimeoutListener(timeoutListener: TimeoutListener) {
        listener = timeoutListener
    }
}
