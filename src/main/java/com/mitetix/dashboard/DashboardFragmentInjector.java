/*
 * Called through the component by HiltDashboardFragment on first attach, passing itself.
 */
package com.mitetix.dashboard;

public interface DashboardFragmentInjector {
    void injectFragment(HomeDashboardFragment fragment);
}
