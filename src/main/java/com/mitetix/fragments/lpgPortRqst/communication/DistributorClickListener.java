/*
 * Callback that receives the Data item of a chosen distributor row.
 */
package com.mitetix.fragments.lpgPortRqst.communication;

import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data;

public interface DistributorClickListener {
    void onDistributorClick(Data data);
}
