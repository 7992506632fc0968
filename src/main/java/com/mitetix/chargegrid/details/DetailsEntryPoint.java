package com.mitetix.chargegrid.details;

/**
 * The component returned by generatedComponent() is cast to this before injecting the more-details fragment.
 */
public interface DetailsEntryPoint {
    void injectChargeGridMoreDetailsFragment();
}
