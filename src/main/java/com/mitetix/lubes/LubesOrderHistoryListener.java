/*
 * Single-method callback that receives one order-history Data object from its caller.
 */
package com.mitetix.lubes;

import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderHistory.Data;

public interface LubesOrderHistoryListener {
    void onOrderHistoryLoaded(Data data);
}
