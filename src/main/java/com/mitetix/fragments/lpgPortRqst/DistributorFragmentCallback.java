/*
 * One no-argument hook that SelectDistributorFragmentBase calls on its generated component during
 * the first attach.
 */
package com.mitetix.fragments.lpgPortRqst;

public interface DistributorFragmentCallback {
   void injectDistributorSelectFragment();
}
