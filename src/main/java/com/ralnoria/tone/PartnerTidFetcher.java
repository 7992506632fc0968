/*
 * Runnable that SoundRecorder starts on a new thread. It sends the tid JSON held in data, using
 * the manager's key as token, and keeps type and index so PartnerTidCallback can pass them back
 * with the result.
 */
package com.ralnoria.tone;

class PartnerTidFetcher implements Runnable {
    final SoundRecorder recorder;
    final String data;
    final TTUtils.TTRecorderDataType type;
    final int index;

    public PartnerTidFetcher(SoundRecorder recorder, String data, TTUtils.TTRecorderDataType type, int index) {
        this.recorder = recorder;
        this.data = data;
        this.type = type;
        this.index = index;
    }

    @Override
    public void run() {
        final RalnoRiaManager manager = recorder.getManager();
        TTUtils.fetchPartnerTid(this.data, manager.key, new PartnerTidCallback(this));
    }
}
