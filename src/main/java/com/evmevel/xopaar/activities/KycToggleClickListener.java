/*
 * Sends a click to KycActivity by the kind fixed at construction: 0 calls toggleAudio and any
 * other value calls onAuthTypeClick.
 */
package com.evmevel.xopaar.activities;

import android.view.View;

/** Non-anonymous {@link View.OnClickListener} for {@link KycActivity}. */
public final class KycToggleClickListener implements View.OnClickListener {

	public final int kind;
	public final KycActivity activity;

	public KycToggleClickListener(KycActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (kind) {
			case 0:
				activity.toggleAudio(v);
				break;
			default:
				activity.onAuthTypeClick(v);
				break;
		}
	}
}
