package androidx.viewpager2.widget;

/**
 * Row view holder shared by two adapters: a is the row's root view, b and c the two views it binds
 * (the receipt row's label and value; the vehicle row's card and number).
 */
public final class ReceiptRowViews {
    public final Object a;
    public final Object b;
    public final Object c;

    public ReceiptRowViews(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
