package com.mitetix.hpGas;

/**
 * The fragment component as DistrictBaseFragment.onAttach sees it: generatedComponent() is cast to this type and the
 * method below runs once per fragment instance.
 */
public interface DistrictInjector {
    void injectDistrict();
}
