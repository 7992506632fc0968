// Stand-in for MoEngage's user attribute types (what a value is stored as). Plain stand-in.
package com.moengage.core.internal.model;

public enum AttributeType {
    GENERAL,
    TIMESTAMP,
    LOCATION
}
