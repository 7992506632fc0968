/*
 * Runs a screen that listens for a tone. When the view is created, it builds the recorder through
 * RalnoRiaManager, then starts recording with a pulsing animation and a countdown timer.
 * TTOnDataFound posts each non-null decoded string into resultLiveData, and TerminalIdHandler
 * observes it: that handler stops recording and starts the merchant lookup, and
 * PaymentResultHandler shows the result. stopRecording is the shared teardown for recorder errors
 * and both handlers. It swaps the pulsator for the static layout, cancels the timer and shows a
 * still icon.
 */
package com.mitetix.ralnoria

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.PulsatorBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.utility.SingleLiveEvent
import com.ralnoria.tone.SoundPlayer
import com.ralnoria.tone.SoundRecorder
import com.ralnoria.tone.TTUtils
import com.ralnoria.tone.RalnoRiaManager
import timber.log.Timber

class RalnoRiaFragment : Hilt_RalnoRiaFragment(), SoundPlayer.TTOnPlaybackFinishedListener,
    SoundRecorder.TTOnDataFoundListener {

    /**
     * Read by TerminalIdHandler, which needs it to be non-null before it starts a lookup.
     */
    var ralnoRiaViewModel: RalnoRiaViewModel? = null
    var ralnoRiaManager: RalnoRiaManager? = null
    /**
     * This stays null if initRalnoRiaManager throws, and every use goes through ?., so the screen
     * then runs without recording.
     */
    var soundRecorder: SoundRecorder? = null
    /**
     * Non-null only during a listening session. stopRecording and onDestroyView cancel it and
     * clear it.
     */
    var recordingTimer: CountDownTimer? = null

    lateinit var binding: PulsatorBinding
    var clickHandler: RalnoRiaClickHandler? = null
    /**
     * Carries each decoded string from the recorder callback to TerminalIdHandler.
     */
    val resultLiveData = SingleLiveEvent<String>()

    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onStop() {
        super.onStop()
        homeViewModel.setViewAllMyHp(false)
    }

    override fun onDestroyView() {
        // Unlike stopRecording, this leaves the binding and Glide untouched, because the view is
        // being torn down. Only the timer and the recorder are stopped.
        recordingTimer?.cancel()
        recordingTimer = null
        // The check skips the stop call when the recorder never started or was already stopped.
        if (soundRecorder?.isRecordingOn == true) {
            try {
                soundRecorder?.TTStopRecording()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding must be set before showToneGif and before any stopRecording call, because both
        // read it.
        binding = PulsatorBinding.bind(view)
        bindViews()

        clickHandler = RalnoRiaClickHandler()
        binding.ralnoRiaViewModel = clickHandler
        binding.headerBinding.titleText.text = getString(R.string.tv_tone_tag_title)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        showToneGif()

        // This must come before the recording block, because it is what assigns soundRecorder.
        initRalnoRiaManager()
        binding.rootLayout.visibility = View.GONE
        binding.pulsator.visibility = View.VISIBLE
        soundRecorder?.let {
            try {
                it.TTStartRecording(INITIAL_STATE)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Kept in a field so that stopRecording and onDestroyView can cancel it.
        recordingTimer = ResendCountDownTimer(this).start()
        binding.pulsator.start()
        trackEvent("Pay_With_Tone_Start")
        observeInOwner(resultLiveData, TerminalIdHandler(this))
    }

    override fun TTOnPlaybackFinished(p0: Array<out String>?, p1: Int, p2: IntArray?) {
        println("TTOnPlaybackFinished p0: $p0")
    }

    override fun TTOnDataFound(p0: String?,  p1: TTUtils.TTRecorderDataType?, p2: Int) {
        println("TTOnDataFound p0: $p0")
        // Null strings are dropped here. Empty ones are still posted, and TerminalIdHandler
        // rejects them.
        p0?.let {
            resultLiveData.postValue(p0)
        }
    }

    override fun TTOnPlaybackError(p0: Int, p1: String?) {
        println("TTOnPlaybackError p1: $p1")
    }

    override fun TTOnRecorderError(p0: Int, p1: String?) {
        println("TTOnRecorderError p1: $p1")
        // A recorder error ends the session the same way a decoded result does.
        stopRecording()
    }

    fun initRalnoRiaManager() {
        try {
            // Any exception from construction or the getters is only logged, so onViewCreated
            // carries on without a recorder.
            ralnoRiaManager = RalnoRiaManager(requireContext(), "YOUR_RALNORIA_API_KEY")

            // Get AudioPlayer instance
            val audio = ralnoRiaManager!!.soundPlayerInstance
            audio?.setTTOnPlaybackFinishedListener(this)
            soundRecorder = ralnoRiaManager!!.soundRecorderInstance
            soundRecorder?.setTTOnDataFoundListener(this)

        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    fun stopRecording() {
        // This can run twice in one session, first from TerminalIdHandler and then from
        // PaymentResultHandler. The isRecordingOn check and the cleared timer make the second call
        // stop nothing again.
        if (soundRecorder?.isRecordingOn == true) {
            try {
                soundRecorder?.TTStopRecording()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        binding.pulsator.visibility = View.GONE
        binding.rootLayout.visibility = View.VISIBLE
        recordingTimer?.cancel()
        recordingTimer = null
        // Replaces the animated gif that showToneGif set.
        Glide.with(this).load(R.drawable.ic_tone_tag_static).into(binding.icon)
    }

    /**
     * Gives the generated binding a handle to this fragment through a plain field.
     */
    inner class RalnoRiaClickHandler {
        // JAVA: the screen, for the generated binding's click code
        @JvmField
        val fragment: RalnoRiaFragment = this@RalnoRiaFragment
    }
    fun showToneGif() {
        Glide.with(this).asGif().load(R.drawable.tone_gif).into(binding.icon)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
