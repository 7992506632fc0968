/*
 * Generated injector that InsuranceBaseFragment invokes once during its first attach.
 */
package com.mitetix.insurance;

public interface InsuranceBaseFragment_GeneratedInjector {
    void injectInsuranceBaseFragment();
}
