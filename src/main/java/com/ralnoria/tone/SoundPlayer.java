package com.ralnoria.tone;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.text.TextUtils;

public class SoundPlayer {
    private byte[] toneData;
    AudioTrack audioTrack;
    private static SoundPlayer INSTANCE = new SoundPlayer();
    private int bufferSize;
    /**
     * Validation errors arrive on the calling thread, while a failed tone generation is reported
     * from the playback thread. Codes used here are 101, 102, 103, 206, 207, 210, 601 and 602.
     */
    public interface TTOnPlaybackFinishedListener {
        void TTOnPlaybackFinished(final String[] ttTransmittedCode, final int serialNumber, int[] unixTime);
        void TTOnPlaybackError(final int errorCode, final String errorMessage);
    }
    TTOnPlaybackFinishedListener playbackListener;


    private	  final String TAG = "SoundPlayer";
    private static final int SONIC = 1;
    private static final int ULTRA14B_BAND = 2;
    private static final int ULTRA6B_BAND = 3;
    private static final int ULTRASONIC_MULTI = 5;
    private static final int MUSICAL_BAND = 6;
    private static final int IVR_14 = 7;
    private static final int DEFAULT_VOLUME = 95;
    
	private  RalnoRiaManager tagManager=null;

	volatile boolean playing=false;
	//This flag is true once setDeviceVolume has set a volume
	private boolean volumeOverridden = false;
	//Volume at which to play the sound, to be specified by user, must be between 1 and 100
	int userVolume;
	//Sample rate used for playback of sound
	private final int SAMPLE_RATE = 44100;
	//Device volume before it was first changed, used to restore it
	int originalVolume = -1;


    private native byte[] genToneNative(String text, String UnitID, int Format, int serialNumMode, int orientation);


    /**
     * There is one shared instance, and each call replaces its tagManager, null included, so the
     * last caller's manager is used by later playbacks.
     */
    public static SoundPlayer getInstance(RalnoRiaManager tm){
        if (INSTANCE == null){
            INSTANCE = new SoundPlayer();
        }
        INSTANCE.tagManager = tm;
        return INSTANCE;
    }
    private SoundPlayer() {
    }

    /**
     * Starts playback of tones for the input tag string, using the IVR 14 format, with a value of 100 for the tone generator.
     *
     * @param unitID: the input tag string, and must consist of only the numbers 0-9, and can be a maximum of 14
     *                  digits in length.
     */
    public void TTPlay14IVRString(String unitID) {
        TTPlay14IVRString(unitID, 100);
    }

    /**
     * Starts playback of tones for the input tag string, using the IVR 14 format.
     *
     * @param unitID: the input tag string, and must consist of only the numbers 0-9, and can be a maximum of 14
     *                  digits in length.
     * @param volumePercentage: value passed on to the tone generator.
     */
    public void TTPlay14IVRString(String unitID, int volumePercentage) {
        if (TextUtils.isEmpty(unitID)) {
            // A listener must be set before any play call, because these validation branches call
            // it without a null check.
            playbackListener.TTOnPlaybackError(206, TTUtils.getErrorMessage(206));
        } else if (!unitID.matches("^[0-9]*$") || unitID.length() > 14) {
            if (unitID.length() <= 14) {
                playbackListener.TTOnPlaybackError(207, TTUtils.getErrorMessage(207));
            } else {
                playbackListener.TTOnPlaybackError(210, TTUtils.getErrorMessage(210));
            }
        } else {
            startPlayback(unitID, IVR_14, 0, volumePercentage);
        }
    }

    /**
     * Starts playback of tones for the input tag string in the Ultrasonic 14 Band format, with a value of 100 for the tone generator.
     *
     * @param unitID: the input tag string, and must consist of only the numbers 0-9, and can be a maximum of 14
     *                  digits in length.
     */
    public void TTPlay14USString(String unitID) {
        TTPlay14USString(unitID, 100);
    }

    /**
     * Starts playback of tones for the input tag string in the Ultrasonic 14 Band format.
     *
     * @param unitID: the input tag string, and must consist of only the numbers 0-9, and can be a maximum of 14
     *                  digits in length.
     * @param volumePercentage: value passed on to the tone generator.
     */
    public void TTPlay14USString(String unitID, int volumePercentage) {
        if (TextUtils.isEmpty(unitID)) {
            playbackListener.TTOnPlaybackError(206, TTUtils.getErrorMessage(206));
        } else if (!unitID.matches("^[0-9]*$") || unitID.length() > 14) {
            if (unitID.length() <= 14) {
                playbackListener.TTOnPlaybackError(207, TTUtils.getErrorMessage(207));
            } else {
                playbackListener.TTOnPlaybackError(210, TTUtils.getErrorMessage(210));
            }
        } else {
            startPlayback(unitID, ULTRA14B_BAND, 0, volumePercentage);
        }
    }

    /**
     * Starts playback of tones for the input tag string, using the Sonic format, with a value of 100 for the tone generator.
     *
     * @param unitID: the input tag string, and must consist only of the characters A, B, C, D, the numbers 0-9 and '.',
     *                  and can be a maximum of 30 characters in length.
     */
    public void TTPlay30SString(String unitID) {
        TTPlay30SString(unitID, 100);
    }

    /**
     * Starts playback of tones for the input tag string, using the Sonic format.
     *
     * @param unitID: the input tag string, and must consist only of the characters A, B, C, D, the numbers 0-9 and '.',
     *                  and can be a maximum of 30 characters in length.
     * @param volumePercentage: value passed on to the tone generator.
     */
    public void TTPlay30SString(String unitID, int volumePercentage) {
        if (TextUtils.isEmpty(unitID)) {
            playbackListener.TTOnPlaybackError(206, TTUtils.getErrorMessage(206));
        } else if (!unitID.matches("^[A-D0-9.]*$") || unitID.length() > 30) {
            if (unitID.length() <= 30) {
                playbackListener.TTOnPlaybackError(207, TTUtils.getErrorMessage(207));
            } else {
                playbackListener.TTOnPlaybackError(210, TTUtils.getErrorMessage(210));
            }
        } else {
            startPlayback(unitID, SONIC, 0, volumePercentage);
        }
    }

    public void setTTOnPlaybackFinishedListener(TTOnPlaybackFinishedListener listener) {
        this.playbackListener = listener;
    }

    /**
     * Modifies the music stream volume to percentageVol percent of max. The acceptable volume value is between 1 and 100.
     * This function also saves the volume found before the first change in the class variable "originalVolume".
     * @param percentageVol: int value representing a percentage of the max volume
     * @return 0 on success, -1 if invalid value, -2 if no RalnoRiaManager was passed before this call,
     *         -3 if the max volume could not be read
     */
    public int setDeviceVolume(int percentageVol){
        // Only 1 to 100 is accepted, so 0, negatives and -3 from getDeviceVolume return -1 and
        // change nothing.
        if (percentageVol > 0 && percentageVol <= 100) {
            if (tagManager == null) {
                return -2;
            }
            // originalVolume is captured only on the first change, so later calls do not overwrite
            // the volume to return to.
            if (originalVolume == -1) {
                originalVolume = getDeviceVolume();
            }
            userVolume = percentageVol;
            Context context = tagManager.context;
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int max;
            if (audio != null) {
                try {
                    max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                } catch(NullPointerException e) {
                    return -3;
                }
            } else {
                // With no audio service the target becomes 0 and nothing is set, yet the call
                // still returns 0 and marks the volume as overridden.
                max = 0;
            }
            // Integer division truncates, so a max of 15 at 95 percent gives 14.
            int newVolume = (max * percentageVol) / 100;
            if (audio != null) {
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
            }
            volumeOverridden = true;
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Get the current music volume of the user's device, as a percentage of the max volume
     * @return the volume percentage, or -3 if the device audio service could not be found
     */
    public int getDeviceVolume(){
        double vol;
        Context context = tagManager.context;
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if(audio!=null)
        {
            int currentVol = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVol = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The double cast avoids integer division. For example, 7 of 15 gives 46.67, which is
            // rounded up to 47.
            vol = ((double) currentVol/maxVol)*100;
            DebugLog.logMessage(TAG, "get double Volume is : "+vol );
            return (int) Math.ceil(vol);
        }
        return -3;
    }
	/**
	 * Returns true if sound is playing, false otherwise
	 */
	public boolean isPlaying(){
		return playing;
	}

    /**
     * Returns true if a wired headset is connected, in which case
     * the error is also reported to the listener.
     */
    public boolean isWiredHeadsetConnected() {
        Context context = tagManager.context;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // This check has a side effect, because a connected headset reports 601 to the listener.
        if (audioManager == null || !audioManager.isWiredHeadsetOn()) {
            return false;
        }
        else {
            DebugLog.logMessage(TAG, "Wired HeadSet on: ");
            if (playbackListener != null) {
                playbackListener.TTOnPlaybackError(601, TTUtils.getErrorMessage(601));
            }
            return true;
        }
    }

    /**
     * Returns true if a bluetooth headset is connected, in which case
     * the error is also reported to the listener.
     */
    public boolean isBluetoothHeadsetConnected() {
        Context context = tagManager.context;
        AudioManager audioManager  = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null || !audioManager.isBluetoothA2dpOn()) {
            return false;
        }
        else  {
            DebugLog.logMessage(TAG, "Bluetooth Headset on: ");
            if (playbackListener != null) {
                playbackListener.TTOnPlaybackError(602, TTUtils.getErrorMessage(602));
            }
            return true;
        }
    }
	/**
	 * This function begins the actual playback
	 * @param unitID
	 */
    private void startPlayback(final String unitID, final int mode, final int serialNum, final int volumePercentage) {
        DebugLog.logMessage(TAG,"Input " + unitID);
        if (this.tagManager == null) {
            return;
        }
        // Because of short-circuiting, the Bluetooth check and its 602 report are skipped when a
        // wired headset is already on.
        if (!isWiredHeadsetConnected() && !isBluetoothHeadsetConnected()) {
            if (this.tagManager == null) {
                return;
            }
            // A second request during playback is dropped without any listener callback.
            if (playing) {
                return;
            }
            // The key must be exactly 64 lowercase letters or digits. An empty key reports 102,
            // and null or any other bad key reports 103.
            if (this.tagManager.key == null || TextUtils.isEmpty(this.tagManager.key) || this.tagManager.key.length() != 64 || !this.tagManager.key.matches("[a-z0-9]+")){
                if (this.tagManager.key != null && this.tagManager.key.isEmpty() ){
                    playbackListener.TTOnPlaybackError(102, TTUtils.getErrorMessage(102));
                } else {
                    playbackListener.TTOnPlaybackError(103, TTUtils.getErrorMessage(103));
                }
                return;
            }
            if (this.tagManager.expired) {
                if (playbackListener != null) {
                    playbackListener.TTOnPlaybackError(101, TTUtils.getErrorMessage(101));
                }
                return;
            }

            // playing is set before the thread starts so that later requests are rejected while
            // tone data is being generated.
            playing = true;

            if (originalVolume == -1) {
                originalVolume = getDeviceVolume();
                DebugLog.logMessage(TAG, "user defined volume 3 "+ originalVolume);
            }
            // A volume set through setDeviceVolume is reused; otherwise 95 percent applies.
            // Because setDeviceVolume marks the volume as overridden, later playbacks keep
            // whichever value was set last.
            setDeviceVolume((volumeOverridden && userVolume != 0) ? userVolume : DEFAULT_VOLUME);
            // PlaybackTask takes pitchMode before serialNum, so volumePercentage reaches
            // genToneNative as its fourth argument and serialNum as its fifth.
            Thread playback = new Thread(new PlaybackTask(SoundPlayer.this, unitID, mode, volumePercentage, serialNum));
            playback.start();
        }
    }

    public void TTStopPlaying(){
		// playing is cleared only when an initialized track is stopped and released.
		if(playing == true){
			if(audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
				audioTrack.stop();
				audioTrack.release();
				playing = false;
			}
			
		}
	}

    /**
     * Starts playback of tones for the input tag string, using the Ultrasonic Multi-tone format, with a value of 100 for the tone generator.
     *
     * @param UnitID: the input tag string, and must consist only of letters a-z or A-Z, the numbers 0-9 and the characters '.' and '/',
     *                and can be a maximum of 30 characters in length; strings longer than 15 characters must consist of digits only.
     */
    public void TTPlay10USString(String UnitID, int serialNumber) {
        TTPlay10USString(UnitID, serialNumber, 100);
    }
    /**
     * Starts playback of tones for the input tag string, using the Ultrasonic Multi-tone format.
     *
     * @param UnitID: the input tag string, and must consist only of letters a-z or A-Z, the numbers 0-9 and the characters '.' and '/',
     *                and can be a maximum of 30 characters in length; strings longer than 15 characters must consist of digits only.
     */
    public void TTPlay10USString(String UnitID, int serialNumber, int volumePercentage) {
        if (TextUtils.isEmpty(UnitID)) {
            playbackListener.TTOnPlaybackError(206, TTUtils.getErrorMessage(206));
        } else if (!UnitID.matches("^[A-Za-z0-9./]*$") || UnitID.length() > 30){
            if (UnitID.length() <= 30){
                playbackListener.TTOnPlaybackError(207, TTUtils.getErrorMessage(207));
            }else {
                playbackListener.TTOnPlaybackError(210, TTUtils.getErrorMessage(210));
            }
        } else if (!UnitID.matches("^[0-9]*$") && UnitID.length() > 15){
            playbackListener.TTOnPlaybackError(210, TTUtils.getErrorMessage(210));
        } else {
            startPlayback(UnitID, ULTRASONIC_MULTI, serialNumber, volumePercentage);
        }
    }

    /**
     * Both methods make the same call with serial 0 and volume 100, so the limits come from
     * TTPlay10USString.
     */
    public void TTPlay15USString(String UnitID) {
        TTPlay10USString(UnitID, 0, 100);
    }
    public void TTPlay30USString(String UnitID) {
        TTPlay10USString(UnitID, 0, 100);
    }

    /**
     * The class PlaybackTask generates the tone data and plays it through an AudioTrack.
     */
    class PlaybackTask implements Runnable {
        final SoundPlayer outer;
        final String text;
        final int mode;
        final int serialNum;
        final int pitchMode;

        public PlaybackTask(SoundPlayer outer, String text, int mode, int pitchMode, int serialNumSent) {
            this.outer = outer;
            this.text = text;
            this.mode = mode;
            this.pitchMode = pitchMode;
            this.serialNum = serialNumSent;
        }


        // This function is run when the thread is started; it creates the audio track and plays the tone data on it
        @Override
        public void run() {
            // This runs off the caller's thread and reads tagManager.key at run time, so a later
            // getInstance call can change the key that is used.
            outer.toneData = outer.genToneNative(text, outer.tagManager.key, mode, pitchMode, serialNum);

            if (outer.toneData != null) {
                // Data is 16-bit mono, so half the byte count is the frame count. For example,
                // 88200 bytes gives 44100 frames, which is one second at 44100 Hz, and the marker
                // then fires at the end of the data.
                outer.bufferSize = outer.toneData.length / 2;
                outer.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                        SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, outer.bufferSize * 2,
                        AudioTrack.MODE_STREAM);

                //Add listener to listen for end of playback
                outer.audioTrack.setNotificationMarkerPosition(outer.bufferSize);
                outer.audioTrack.setPlaybackPositionUpdateListener(new PlaybackMarkerListener(this));

                // In MODE_STREAM the track is started first, and write blocks until all of the
                // bytes are queued.
                outer.audioTrack.play();
                outer.audioTrack.write(outer.toneData, 0, outer.toneData.length);
            } else {
                outer.playing = false;

                // originalVolume holds a percentage, so a saved -3 or 0 is rejected by
                // setDeviceVolume and the volume is left as it is.
                int keptVolume = outer.userVolume;
                outer.setDeviceVolume(outer.originalVolume);
                outer.userVolume = keptVolume;
                if (outer.playbackListener != null) {
                    outer.playbackListener.TTOnPlaybackError(207, TTUtils.getErrorMessage(207));
                }
            }
        }
    }

}
