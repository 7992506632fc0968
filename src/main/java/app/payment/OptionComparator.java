package app.payment;

import com.zenrovex.indiasdk.model.CCPayOptionDetail;

import java.util.Comparator;

/**
 * kind picks the ordering. 0 compares card names ignoring case, and any other value (1) compares
 * the options' display order. (The library's crash-report file ordering is not kept.)
 */
public final class OptionComparator implements Comparator {
    public final int kind;

    public OptionComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                CCPayOptionDetail o1 = (CCPayOptionDetail) obj;
                CCPayOptionDetail o2 = (CCPayOptionDetail) obj2;
                int i = UpiFragment2.zeroIndex;
                return o1.getCardName().compareToIgnoreCase(o2.getCardName());
            default:
                return CCPayOptionDetail.a((CCPayOptionDetail) obj, (CCPayOptionDetail) obj2);
        }
    }
}
