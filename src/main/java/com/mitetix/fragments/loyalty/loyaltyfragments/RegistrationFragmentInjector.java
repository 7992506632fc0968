/*
 * Injection hook that HiltLoyaltyRegistrationFragment casts its component to, passing the fragment
 * being attached.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

public interface RegistrationFragmentInjector {

	void injectRegistrationFragment(LoyaltyRegistrationFragment instance);
}
