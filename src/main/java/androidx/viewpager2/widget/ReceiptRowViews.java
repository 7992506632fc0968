package androidx.viewpager2.widget;

/**
 * Row view holder of the payment receipt adapter: root is the row's root view, label and value the
 * two views it binds.
 */
public final class ReceiptRowViews {
    public final Object root;
    public final Object label;
    public final Object value;

    public ReceiptRowViews(Object root, Object label, Object value) {
        this.root = root;
        this.label = label;
        this.value = value;
    }
}
