package com.ralnoria.tone;

import android.media.AudioTrack;

/**
 * Ends a playback when the track reaches its marker (the end of the tone data): stops and releases the track,
 * restores the volume and tells the player's listener which code was sent.
 */
final class PlaybackMarkerListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    final SoundPlayer.PlaybackTask task;

    PlaybackMarkerListener(SoundPlayer.PlaybackTask task) {
        this.task = task;
    }

    @Override
    public void onMarkerReached(AudioTrack track) {
        SoundPlayer player = task.outer;
        track.stop();
        track.release();
        player.audioTrack = null;
        player.playing = false;
        int keptVolume = player.userVolume;
        player.setDeviceVolume(player.originalVolume);
        player.userVolume = keptVolume;
        if (player.playbackListener != null) {
            player.playbackListener.TTOnPlaybackFinished(new String[]{task.text}, task.serialNum,
                    new int[]{(int) (System.currentTimeMillis() / 1000)});
        }
    }

    @Override
    public void onPeriodicNotification(AudioTrack track) {
    }
}
