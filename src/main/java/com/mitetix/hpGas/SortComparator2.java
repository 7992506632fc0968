/*
 * Adapts a Kotlin two-argument function to java.util.Comparator. compare hands both objects to the
 * function and returns the intValue of its result, and every value of type gives the same result.
 * A result that is not a Number makes the cast throw ClassCastException.
 */
package com.mitetix.hpGas;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class SortComparator2 implements Comparator {
    public final int type;
    public final Function2 compareFunction;

    public SortComparator2(Function2 compareFunction, int type) {
        this.type = type;
        this.compareFunction = compareFunction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // type tells apart the places that created this comparator
        switch (type) {
            case 0:
                return ((Number) this.compareFunction.invoke(obj, obj2)).intValue();
            default:
                return ((Number) this.compareFunction.invoke(obj, obj2)).intValue();
        }
    }
}
