// Stand-in for the place MoEngage's core finds the cards module (R8 name
// com.moengage.core.internal.cards.d_2): its handler (a), null while the module is not in the app,
// as here. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.cards;

public final class d_2 {
    public static a_2 a;

    private d_2() {
    }
}
