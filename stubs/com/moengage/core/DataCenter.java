// Stand-in for MoEngage's com.moengage.core.DataCenter (the data centre an account lives in). Plain
// stand-in of an analytics SDK.
package com.moengage.core;

public enum DataCenter {
    DATA_CENTER_3
}
