package com.mitetix.nearme;

import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.PumpsResponseData;
import com.google.android.play.core.splitinstall.b0;

import java.util.Comparator;

/**
 * Orders pumps by getDistance_in_Meter using b0.u. Elements that are not PumpsResponseData throw
 * ClassCastException.
 */
public final class DistanceComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return b0.u(((PumpsResponseData) first).getDistance_in_Meter(), ((PumpsResponseData) second).getDistance_in_Meter());
    }
}
