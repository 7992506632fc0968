/*
 * Injection hook that HiltLoyaltyFragment casts its component to and calls once on attach.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

public interface LoyaltyFragmentInjector {

	public abstract void injectFragment();
}
