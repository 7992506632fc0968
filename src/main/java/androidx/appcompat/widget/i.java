package androidx.appcompat.widget;

/**
 * R8-merged holder (not a class of androidx.appcompat). As LoginWithMPINActivity's view binding it
 * holds the layout root (a) and the MPIN fragment container (b).
 */
public final class i {
    public final Object a;
    public final Object b;

    public i(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
