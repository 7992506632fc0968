/*
 * Sends a click to KycActivity by the kind fixed at construction: 0 calls onFingerStartClick and
 * any other value calls onCancelIrisClick.
 */
package com.evmevel.xopaar.activities;

import android.view.View;

/** Non-anonymous {@link View.OnClickListener} for {@link KycActivity}. */
public final class KycSecondaryClickListener implements View.OnClickListener {

	public final int kind;
	public final KycActivity activity;

	public KycSecondaryClickListener(KycActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (kind) {
			case 0:
				activity.onFingerStartClick(v);
				break;
			default:
				activity.onCancelIrisClick(v);
				break;
		}
	}
}
