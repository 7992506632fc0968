/*
 * Contract for receiving view-name and view-shown notifications and returning a ViewContext.
 */
package com.dynatrace.agent.view;

public interface ViewTracker {

    void onViewNamed(String viewName);

    void onViewShown();

    ViewContext getTracker();
}
