/*
 * Callback contract through which a listener receives a MerchantDetailFroLatLng result.
 */
package com.mitetix.interfaces;

import com.mitetix.model.MerchantDetailFroLatLng;

public interface MerchantDetailListener {
    void onMerchantDetail(MerchantDetailFroLatLng merchantDetail);
}
