/*
 * Sends a click to one of three static AuthenticationActivity handlers, picked by the kind fixed
 * at construction: 0 for support and 1 for OTP submit.
 */
package com.evmevel.xopaar.activities;

import android.view.View;

/** Non-anonymous {@link View.OnClickListener} for {@link AuthenticationActivity}. */
public final class AuthClickListener implements View.OnClickListener {

	public final int kind;
	public final AuthenticationActivity activity;

	public AuthClickListener(AuthenticationActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (kind) {
			case 0:
				AuthenticationActivity.dispatchSupportClick(activity, v);
				break;
			case 1:
				AuthenticationActivity.dispatchOtpSubmitClick(activity, v);
				break;
			// Every other kind value, negatives included, goes to the help handler.
			default:
				AuthenticationActivity.dispatchHelpClick(activity, v);
				break;
		}
	}
}
