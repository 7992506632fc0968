/*
 * Comparator that calls a two-argument Kotlin function and converts its Number result to an int;
 * the mode switch returns the same value in every branch.
 */
package com.mitetix.hpGas;

import java.util.Comparator;

public final class SortComparatorAlt implements Comparator {
    public final int mode;
    public final kotlin.jvm.functions.Function2 comparison;

    public SortComparatorAlt(kotlin.jvm.functions.Function2 pVar, int mode) {
        this.mode = mode;
        this.comparison = pVar;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int mode = this.mode;
        kotlin.jvm.functions.Function2 comparison = this.comparison;
        switch (mode) {
            case 0: {
                int i = IdentityProofFragment.INITIAL_INDEX;
                return ((Number) comparison.invoke(obj, obj2)).intValue();
            }
            default:
                // A result of 0 keeps the two items equal in order; a non-Number result throws
                // ClassCastException.
                return ((Number) comparison.invoke(obj, obj2)).intValue();
        }
    }
}
