/*
 * Singleton that records 44100 Hz mono 16-bit PCM from the microphone on its own urgent-audio
 * thread and feeds each block to native FFT code. TTStartRecording checks the range of n, the
 * manager's key, expiry and microphone permission before opening the AudioRecord. TTStopRecording
 * frees native state and releases the recorder under the same lock the read loop takes. Decoded
 * data arrives through nativeDataFound, which either hands it to the listener or, for tid-bearing
 * data, starts at most one PartnerTidFetcher at a time, guarded by fetchingPartnerTid.
 */
package com.ralnoria.tone;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Process;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class SoundRecorder {

    /**
     * Each read asks for BLOCK_SIZE * 4 = 1024 shorts.
     */
    public final static int BLOCK_SIZE = 256;
    public final static int _14BYTE_IVR_RECORDER_MODE = 128;
    public final static int _10BYTE_ULTRASONIC_RECORDER_MODE = 32;
    public final static int _30BYTE_MUSICAL_RECORDER_MODE = 16;
    public final static int _28BYTE_MUSICAL_RECORDER_MODE = 8;
    public final static int _30BYTE_SONIC_RECORDER_MODE = 2;
    public final static int _RECORDER_MODE_ALL = 0;

    /**
     * Built eagerly; getInstance rebuilds it only if it is null.
     */
    private static SoundRecorder instance = new SoundRecorder();
    private final String tag = SoundRecorder.class.getSimpleName();
    private RalnoRiaManager manager = null;
    private TTOnDataFoundListener listener = null;
    private boolean recording = false;
    private double latestValue = 0;
    private AudioRecord audioRecord;
    /**
     * True while a partner tid lookup is in flight. PartnerTidCallback, TTStartRecording and
     * TTStopRecording clear it.
     */
    private boolean fetchingPartnerTid;

    /**
     * Runs during class initialization, so it raises the priority of whichever thread first
     * touches SoundRecorder, not the recording thread.
     */
    private SoundRecorder() {

        // Codes for testing
        int tid = Process.myTid();
        DebugLog.logMessage("testing", "tid: " + tid + ", priority: " + Process.getThreadPriority(tid));
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        DebugLog.logMessage("testing", "tid: " + tid + ", priority: " + Process.getThreadPriority(tid));
    }

    private native int initAudioFFT(int n);

    private native int processAudioData(short[] data);


    private native void freeNative();

    public double getLatestValue() {
        return latestValue;
    }

    /**
     * Each call replaces the stored manager, so later starts use the key and context of the most
     * recent RalnoRiaManager.
     */
    public static SoundRecorder getInstance(RalnoRiaManager manager) {
        if (instance == null) instance = new SoundRecorder();
        instance.manager = manager;
        return instance;
    }

    RalnoRiaManager getManager() {
        return manager;
    }

    TTOnDataFoundListener getListener() {
        return listener;
    }

    void setFetchingPartnerTid(boolean fetchingPartnerTid) {
        this.fetchingPartnerTid = fetchingPartnerTid;
    }

    public interface TTOnDataFoundListener {
        void TTOnDataFound(String data, TTUtils.TTRecorderDataType type, int n);

        void TTOnRecorderError(int code, String message);
    }

    public void TTStartRecording(int n) {
        // Reset on every start, so a lookup left pending from an earlier session does not block
        // new tid data.
        fetchingPartnerTid = false;
        // n must lie in 0..1024 inclusive; for example, -1 or 1025 gives error 207.
        if (n < 0 || n > 1024) {
            if (listener != null) {
                listener.TTOnRecorderError(207, TTUtils.getErrorMessage(207));
            }
            return;
        }

        // Returns silently, without calling the listener.
        if (manager == null) return;
        // The key must be exactly 64 lowercase letters or digits. An empty key gives 102; anything
        // else that fails, such as 63 characters or one uppercase letter, gives 103.
        // RalnoRiaManager trims before its length check, so a key padded with spaces passes there
        // but fails here.
        if (manager.key == null || TextUtils.isEmpty(manager.key) || manager.key.length() != 64 || !manager.key.matches("[a-z0-9]+")) {
            if (manager.key != null && manager.key.isEmpty()) {
                if (listener != null)
                    listener.TTOnRecorderError(102, TTUtils.getErrorMessage(102));
            } else {
                if (listener != null)
                    listener.TTOnRecorderError(103, TTUtils.getErrorMessage(103));
            }
            return;
        }
        // expired was computed once, when the manager was constructed.
        if (manager.expired) {
            if (listener != null)
                listener.TTOnRecorderError(101, TTUtils.getErrorMessage(101));
            return;
        }

        // Microphone permission is required
        if (ContextCompat.checkSelfPermission(manager.context,
                Manifest.permission.RECORD_AUDIO) != ((PackageManager.PERMISSION_GRANTED))) {
            if (listener != null)
                listener.TTOnRecorderError(301, TTUtils.getErrorMessage(301));
            return;
        }

        // Set before the thread starts so its loop runs. A second start while audioRecord exists
        // takes the else branch and reports 302, with no new thread.
        recording = true;

        DebugLog.logMessage(tag, "Starting Recorder");
        if (audioRecord == null) // Audio record + fft code
        {
            int minBufferSize = AudioRecord.getMinBufferSize(44100,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);


            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize * 2);

            // Native FFT setup receives the same n that passed the range check; its return value
            // is not used.
            initAudioFFT(n);


            Thread recordThread = new Thread(new Runnable() {
                public void run() {
                    // 1024 samples is about 23 ms of audio at 44100 Hz.
                    short data[] = new short[BLOCK_SIZE * 4];
                    int audio_read;

                    int tid = Process.myTid();
                    int pid = Process.myPid();
                    String s1 = "tid: " + tid + "PID: " + pid + ", priority: ";
                    DebugLog.logMessage("RecordAndFFT", s1 + Process.getThreadPriority(tid));
                    Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                    DebugLog.logMessage("RecordAndFFT", "tid: " + tid + ", priority: " + Process.getThreadPriority(tid));

                    // TTStopRecording may already have released the recorder before this thread
                    // ran; in that case the thread exits without starting.
                    synchronized (SoundRecorder.this) {
                        if (audioRecord == null) return;
                        audioRecord.startRecording();
                    }

                    // Each read and native step holds the lock, so TTStopRecording cannot free
                    // native state or release the AudioRecord in the middle of a block. The null
                    // check inside the lock catches a stop that happens between iterations.
                    while (recording) {
                        synchronized (SoundRecorder.this) {
                            if(audioRecord == null) break;
                            audio_read = audioRecord.read(data, 0, BLOCK_SIZE * 4);

                            // A short read is only logged. The whole array is still processed,
                            // including samples left over from the previous block.
                            if (audio_read != BLOCK_SIZE * 4) {
                                DebugLog.logMessage(tag, "************************* Length read= " + audio_read);
                            }

                            processAudioData(data);
                        }
                    }
                }
            });

            recordThread.setName("RecordAndFFT");
            recordThread.start();
        } else {
            DebugLog.logMessage(tag, "Recording failed\n");
            if (listener != null) {
                listener.TTOnRecorderError(302, TTUtils.getErrorMessage(302));
            }
        }
    }

    public void TTStopRecording() {
        DebugLog.logMessage(tag, "TTStopRecording() method called");

        // freeNative runs only while audioRecord exists and before it is released, so native state
        // is freed once per started session.
        synchronized (this) {

            if (audioRecord != null) {
                freeNative();
            }
            recording = false;

            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
        }

        recording = false;
        fetchingPartnerTid = false;
    }

    public boolean isRecordingOn() {
        return recording;
    }

    /**
     * type indexes TTRecorderDataType.values(): 0 is NONE and 8 is REC_MUSICAL_36BYTE, and any
     * index outside 0..8 throws. latestValue is updated even when no listener is set.
     */
    public void nativeDataFound(String data, int freq, double value, int type) {
        DebugLog.logMessage(tag, "recorder type is: " + type + " receivedData: " + data);
        TTUtils.TTRecorderDataType recordType;
        recordType = TTUtils.TTRecorderDataType.values()[type];
        latestValue = value;

        if (listener != null) {
            // Data of at least 10 characters starting with "D7", or at least 11 characters starting
            // with "137", carries a tid
            // that is resolved by the server instead of being delivered as is. For example,
            // "D712345678" gives tid "12345678", and "13712345678" also gives "12345678".
            if ((data.length() >= 10 && data.startsWith("D7")) || (data.length() >= 11 && data.substring(0, 3).equalsIgnoreCase("137"))) {
                // Tid data that arrives while a lookup is in flight is dropped, not queued.
                if (!fetchingPartnerTid) {
                    String receivedData = "";
                    final JSONObject jsonObject = new JSONObject();
                    try {
                        if (data.substring(0, 2).equalsIgnoreCase("D7")) {
                            // Only the eight characters after the prefix are used, so
                            // "D71234567890" also gives "12345678".
                            receivedData = data.substring(2, 10);
                            jsonObject.put("tid", receivedData);
                        } else if (data.substring(0, 3).equalsIgnoreCase("137")) {
                            receivedData = data.substring(3, 11);
                            jsonObject.put("tid", receivedData);
                        }
                        // The request body holds the tid and is_tt_tid set to true.
                        jsonObject.put("is_tt_tid", true);

                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    // Set before the thread starts, so a tone decoded again right away does not
                    // start a second request.
                    fetchingPartnerTid = true;
                    String msg = jsonObject.toString();
                    // freq goes on as the index that PartnerTidCallback returns along with the
                    // partner_tid.
                    new Thread(new PartnerTidFetcher(this, msg, recordType, freq)).start();
                }
            } else {
                // Other data reaches the listener directly, on the calling thread.
                listener.TTOnDataFound(data, recordType, freq);
            }
        }
    }


    public void setTTOnDataFoundListener(TTOnDataFoundListener listener) {
        this.listener = listener;
    }

}
