// Stand-in for the config inside MoEngage's initialisation config (its field m_2) that says whether the
// app hands push tokens to the SDK itself (a); then tokens the FCM service receives are not processed.
// Off by default. Plain stand-in of an analytics SDK.
package com.moengage.core.config;

public final class PushTokenConfig {
    public boolean a;
}
