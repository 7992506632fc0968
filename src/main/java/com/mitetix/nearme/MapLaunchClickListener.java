/*
 * Click listener for a pump row's map icon that hands its stored holder, pump and adapter to
 * PumpsAdapter.PumpViewHolder.openInMaps.
 */
package com.mitetix.nearme;

import android.view.View;

import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.PumpsResponseData;

public final class MapLaunchClickListener implements View.OnClickListener {

    public final PumpsAdapter.PumpViewHolder viewHolder;
    public final PumpsResponseData pump;
    public final PumpsAdapter adapter;

    public MapLaunchClickListener(PumpsAdapter.PumpViewHolder viewHolder, PumpsResponseData pump, PumpsAdapter adapter) {
        this.viewHolder = viewHolder;
        this.pump = pump;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The paired call in finally runs even when openInMaps throws, so the two calls always
        // bracket the click.
        com.dynatrace.android.callback.a_2.p(view);
        try {
            PumpsAdapter.PumpViewHolder.openInMaps(this.viewHolder, this.pump, this.adapter);
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }
}
