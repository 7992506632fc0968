// Stand-in for MoEngage's integration partners (R8 name com.moengage.core.model.d_2). Plain stand-in.
package com.moengage.core.model;

public enum d_2 {
    SEGMENT
}
