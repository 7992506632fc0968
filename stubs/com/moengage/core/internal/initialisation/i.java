// Stand-in for MoEngage's initialisation config (R8 name com.moengage.core.internal.initialisation.i):
// app id (a), push config (d), log config (e), environment config (n), integration partner (j_3),
// storage security (k_2), network requests (l_2), push tokens (m_2). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.initialisation;

import com.moengage.core.DataCenter;
import com.moengage.core.config.PushConfig;
import com.moengage.core.model.d_2;

public final class i {
    public String a = "";
    public final DataCenter dataCenter;
    public PushConfig d = new PushConfig();
    public com.moengage.core.config.g e = new com.moengage.core.config.g(3, false);
    public com.moengage.core.config.h n = new com.moengage.core.config.h(com.moengage.core.model.environment.a_2.DEFAULT);
    /** The integration partner, null when the app integrates the SDK directly. */
    public d_2 j_3;
    public com.moengage.core.config.StorageSecurityConfig k_2 = new com.moengage.core.config.StorageSecurityConfig();
    public com.moengage.core.config.NetworkRequestConfig l_2 = new com.moengage.core.config.NetworkRequestConfig();
    public com.moengage.core.config.PushTokenConfig m_2 = new com.moengage.core.config.PushTokenConfig();

    public i(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
    }
}
