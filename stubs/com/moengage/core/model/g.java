// Stand-in for MoEngage's SDK states an app can ask for (R8 name com.moengage.core.model.g). Plain
// stand-in of an analytics SDK.
package com.moengage.core.model;

public enum g {
    ENABLED,
    DISABLED
}
