/*
 * Orders map entries that hold KycStepsModel values by their step counts, passing the two counts
 * to b0.u. Any element that is not such a Map.Entry fails the cast at compare time.
 */
package com.mitetix.sideMenu.kyc;

import com.mitetix.model.KycStepsModel;

import java.util.Comparator;
import java.util.Map;

public final class StepCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        Map.Entry<String, KycStepsModel> a = (Map.Entry<String, KycStepsModel>) o1;
        Map.Entry<String, KycStepsModel> b = (Map.Entry<String, KycStepsModel>) o2;
        return com.google.android.play.core.splitinstall.b0.u(a.getValue().getStepCount(), b.getValue().getStepCount());
    }
}
