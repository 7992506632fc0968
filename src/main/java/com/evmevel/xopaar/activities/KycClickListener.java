package com.evmevel.xopaar.activities;

import android.view.View;

/** Non-anonymous {@link View.OnClickListener} for {@link KycActivity}. */
public final class KycClickListener implements View.OnClickListener {

	public final int kind;
	public final KycActivity activity;

	public KycClickListener(KycActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (kind) {
			case 0:
				KycActivity.onVirtualIdClick(activity, v);
				break;
			default:
				KycActivity.onFaceCaptureClick(activity, v);
				break;
		}
	}
}
