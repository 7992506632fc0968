/*
 * Sends a click to one of two static AuthenticationActivity handlers, picked by the kind fixed at
 * construction: 0 for the audio toggle.
 */
package com.evmevel.xopaar.activities;

import android.view.View;

/** Non-anonymous {@link View.OnClickListener} for {@link AuthenticationActivity}. */
public final class AuthOptionClickListener implements View.OnClickListener {

	public final int kind;
	public final AuthenticationActivity activity;

	public AuthOptionClickListener(AuthenticationActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (kind) {
			case 0:
				AuthenticationActivity.dispatchAudioToggleClick(activity, v);
				break;
			// Every other kind goes to the face capture handler.
			default:
				AuthenticationActivity.dispatchFaceCaptureClick(activity, v);
				break;
		}
	}
}
