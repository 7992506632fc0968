/*
 * Callback with one no-argument method. DetailsFragmentBase calls it once on its first attach.
 */
package com.mitetix.chargegrid.details;

public interface DetailsRefreshListener {
    void onRefresh();
}
