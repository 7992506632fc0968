/*
 * Orders pump results by their distance in meters, nearest first, for use in sorting.
 */
package com.mitetix.nearme;

import com.mitetix.modelLiveData.regiserUser.model.nearYouPetrolPumps.PumpsResponseData;

import java.util.Comparator;

/**
 * Orders pumps by distance, nearest first.
 */
public final class DistanceComparator implements Comparator<PumpsResponseData> {
    @Override
    public final int compare(PumpsResponseData first, PumpsResponseData second) {
        // Double.compare places a NaN distance after every number.
        return Double.compare(first.getDistance_in_Meter(), second.getDistance_in_Meter());
    }
}
