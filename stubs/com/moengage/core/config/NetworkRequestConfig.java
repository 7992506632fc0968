// Stand-in for MoEngage's network request config inside the initialisation config (its field l_2): the
// network data encryption config (a), off by default. Plain stand-in of an analytics SDK.
package com.moengage.core.config;

public final class NetworkRequestConfig {
    public j a = new j(false, "", "");
}
