package com.mitetix.insurance;

/**
 * The fragment component's side of the insurance screen: InsuranceBaseFragment casts
 * generatedComponent() to InsuranceBaseFragment_GeneratedInjector for its one-time injection.
 */
public interface InsuranceFragmentComponent extends InsuranceBaseFragment_GeneratedInjector {
}
