/*
 * Tracks the current view context in one volatile field: naming a view replaces it with a fresh
 * context, showing a view clears it to null, and getTracker returns whatever is currently set,
 * which may be null.
 */
package com.dynatrace.agent;

import androidx.browser.trusted.c_2;

import com.dynatrace.agent.view.ViewContext;
import com.dynatrace.agent.view.ViewTracker;
import com.dynatrace.android.agent.util.AgentLogger;

public final class ViewContextHolder implements ViewTracker {

    /**
     * Volatile so a context written on one thread is visible to readers on another; writes are
     * plain replacements with no compare-and-set.
     */
    public volatile ViewContext viewContext;

    @Override
    public final void onViewShown() {
        viewContext = null;
        AgentLogger.debug("dtxViewContext", "view context is cleared");
    }

    @Override
    public final ViewContext getTracker() {
        AgentLogger.debug("dtxViewContext", "view context is provided: " + viewContext);
        return viewContext;
    }

    @Override
    public final void onViewNamed(String viewName) {
        // A new context is built on every call, so naming the same view twice gives two distinct
        // contexts.
        viewContext = new ViewContext(c_2.f(8), viewName);
        AgentLogger.debug("dtxViewContext", "view context is created: " + viewContext);
    }
}
