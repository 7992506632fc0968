/*
 * Passes a TextToSpeech init status to the activity it was built with: kind 0 goes to
 * AuthenticationActivity and any other kind to DemographicManualActivity.
 */
package com.evmevel.xopaar.activities;

import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;

/** Non-anonymous {@link TextToSpeech.OnInitListener}. */
public final class TtsInitListener implements TextToSpeech.OnInitListener {

	public final int kind;
	public final AppCompatActivity activity;

	public TtsInitListener(AppCompatActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onInit(int status) {
		switch (kind) {
			case 0:
				// The cast throws ClassCastException if kind and activity do not agree, so kind 0
				// must be built with an AuthenticationActivity and any other kind with a
				// DemographicManualActivity.
				AuthenticationActivity.dispatchTtsInitStatus((AuthenticationActivity) activity, status);
				break;
			default:
				DemographicManualActivity.applyTtsLanguageFor((DemographicManualActivity) activity, status);
				break;
		}
	}
}
