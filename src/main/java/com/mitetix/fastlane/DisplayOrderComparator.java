package com.mitetix.fastlane;

import com.mitetix.modelLiveData.regiserUser.model.getFastlane.Data;

import java.util.Comparator;

/**
 * Comparator that sorts {@link Data} items by their numeric display order.
 */
public final class DisplayOrderComparator<T> implements Comparator
{
    /**
     * Compares numerically, so "9" sorts before "10", unlike a string compare. Non-numeric or null
     * orders throw, and so do items that are not Data.
     */
    @Override
    public int compare(Object o1, Object o2) {

        return Integer.compare(Integer.parseInt(((Data) o1).getDisplay_Order()),
                Integer.parseInt(((Data) o2).getDisplay_Order()));
    }
}
