/*
 * Injection hook that the dashboard activity casts its component to and calls once, from inject.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments;

public interface ActivityInjector {

	public abstract void injectActivity();
}
