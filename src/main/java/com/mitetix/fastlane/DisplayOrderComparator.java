package com.mitetix.fastlane;

import com.mitetix.modelLiveData.regiserUser.model.getFastlane.Data;

import java.util.Comparator;

/**
 * Comparator that sorts {@link Data} items by their numeric display order.
 */
public final class DisplayOrderComparator implements Comparator<Data>
{
    /**
     * Compares numerically, so "9" sorts before "10", unlike a string compare. Non-numeric or null
     * orders throw.
     */
    @Override
    public int compare(Data o1, Data o2) {
        return Integer.compare(Integer.parseInt(o1.getDisplay_Order()),
                Integer.parseInt(o2.getDisplay_Order()));
    }
}
