// Stand-in for MoEngage's com.moengage.core.model.AppStatus: whether the app was just installed or
// updated. Plain stand-in of an analytics SDK.
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}
