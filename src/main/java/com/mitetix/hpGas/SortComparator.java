/*
 * Comparator that delegates to a two-argument Kotlin function and turns its boxed Number result
 * into an int; both mode branches compute the same value.
 */
package com.mitetix.hpGas;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;
    public final kotlin.jvm.functions.Function2 comparison;

    public SortComparator(kotlin.jvm.functions.Function2 pVar, int mode) {
        this.mode = mode;
        this.comparison = pVar;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int mode = this.mode;
        kotlin.jvm.functions.Function2 comparison = this.comparison;
        switch (mode) {
            case 0: {
                int i = DistributorFragment.DEFAULT_FLAG;
                // The function must return a Number or a ClassCastException is thrown; for
                // example, a result of -2 sorts obj before obj2.
                return ((Number) comparison.invoke(obj, obj2)).intValue();
            }
            default: {
                return ((Number) comparison.invoke(obj, obj2)).intValue();
            }
        }
    }
}
