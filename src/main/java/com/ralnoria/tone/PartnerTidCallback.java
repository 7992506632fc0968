/*
 * Turns the server reply for a partner tid into calls on the recorder's listener. It first clears
 * the recorder's fetching flag, then parses the JSON. A true success field reports partner_tid
 * with the fetcher's type and index; otherwise it reports error 720, 710 when parsing fails, or
 * 700 on a fetch error.
 */
package com.ralnoria.tone;

import org.json.JSONException;
import org.json.JSONObject;

class PartnerTidCallback implements FetchCallback{


    final PartnerTidFetcher fetcher;

    public PartnerTidCallback(PartnerTidFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onFetchSuccess(String response) {
        SoundRecorder recorder = fetcher.recorder;
        // Cleared before parsing, so a later tone can start a new lookup whatever the outcome.
        recorder.setFetchingPartnerTid(false);

        try {
            final JSONObject jsonResponse = new JSONObject(response);
            if (jsonResponse.getBoolean("success")) {
                recorder.getListener().TTOnDataFound(jsonResponse.getString("partner_tid"), fetcher.type, fetcher.index);
            } else {
                recorder.getListener().TTOnRecorderError(720, TTUtils.getErrorMessage(720));
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            recorder.setFetchingPartnerTid(false);
            recorder.getListener().TTOnRecorderError(710, TTUtils.getErrorMessage(710));
        }
    }

    @Override
    public void onFetchError(int error) {
        SoundRecorder recorder = fetcher.recorder;
        recorder.setFetchingPartnerTid(false);
        recorder.getListener().TTOnRecorderError(700, TTUtils.getErrorMessage(700));
    }
}
