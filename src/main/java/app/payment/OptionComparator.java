package app.payment;

import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

/**
 * kind picks the ordering. 0 compares card names ignoring case, 1 compares payment options, and
 * any other value compares files.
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
            case 1:
                return CCPayOptionDetail.a((CCPayOptionDetail) obj, (CCPayOptionDetail) obj2);
            default:
                return CrashlyticsReportPersistence.a((File) obj, (File) obj2);
        }
    }
}
