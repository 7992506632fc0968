/*
 * Orders complaint records by their registered timestamps. Each timestamp is turned into a Date,
 * and b0.u receives the second record's date first and the first record's date second; its result
 * is returned as the comparison.
 */
package com.mitetix.tpap.history;

import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintDetailsListModel;
import com.google.android.play.core.splitinstall.b0;

import java.util.Comparator;
import java.util.Date;

/**
 * As a raw Comparator, it throws ClassCastException for any element that is not an
 * UpiComplaintDetailsListModel.
 */
public final class DateComparator<T> implements Comparator {
    // Compares the second item's registered date with the first's; a missing date counts as 0.
    @Override
    public final int compare(Object first, Object second) {
        Long secondDate = ((UpiComplaintDetailsListModel) second).getRegisteredDate();
        long secondTime = secondDate != null ? secondDate.longValue() : 0L;
        Date date = new Date(secondTime);
        Long firstDate = ((UpiComplaintDetailsListModel) first).getRegisteredDate();
        long firstTime = firstDate != null ? firstDate.longValue() : 0L;
        return b0.u(date, new Date(firstTime));
    }
}
