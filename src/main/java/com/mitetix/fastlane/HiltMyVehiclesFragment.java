/*
 * Abstract base fragment on BaseFragment with the fragment_my_vehicles_constraint layout that ties
 * the fragment to a Hilt generated component. On attach it wraps the host context once, then, on
 * the first attach only, takes the component as a SelectionListener and calls onSelected.
 * getContext, the layout inflater and the default view model factory all go through Hilt's
 * FragmentComponentManager and DefaultViewModelFactories helpers, so later calls share the same
 * wrapper and component.
 */
package com.mitetix.fastlane;

public abstract class HiltMyVehiclesFragment extends com.mitetix.base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Keeps the injection block to one run per instance, since both onAttach overloads contain it.
     */
    public boolean injected = false;
    
    public HiltMyVehiclesFragment() {
        super(com.mitetix.R.layout.fragment_my_vehicles_constraint);
    }
    
    /**
     * Returns null once the base context is gone unless the fix flag is set; otherwise it returns
     * the wrapper, building it on first use.
     */
    @java.lang.Override()
    public final android.content.Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }
    
    /**
     * Builds the wrapper only while componentContext is null, so later calls keep the first
     * wrapper and the flag is read just once.
     */
    public final void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    /**
     * Returns the generated component for this fragment, creating its manager on first use.
     */
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the check inside the lock
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    /**
     * Called when the fragment attaches to its context; injects it the first time.
     */
    @java.lang.Override()
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException unless the component is a SelectionListener and
            // this object is a MyVehiclesFragment.
            com.mitetix.fastlane.SelectionListener injector = (com.mitetix.fastlane.SelectionListener) generatedComponent();
            com.mitetix.fastlane.MyVehiclesFragment castedToCorrectType = (com.mitetix.fastlane.MyVehiclesFragment) this;
            injector.onSelected();
        }
    }
    
    /**
     * Returns a layout inflater whose context is wrapped for this fragment.
     */
    @java.lang.Override()
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
    }
    
    /**
     * Called when the fragment attaches to its activity. Fails if it was attached before to a
     * different activity; injects the fragment the first time.
     */
    @java.lang.Override()
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // A first attach passes because componentContext is still null; after that, the activity
        // the wrapper was built from must be the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            com.mitetix.fastlane.SelectionListener injector = (com.mitetix.fastlane.SelectionListener) generatedComponent();
            com.mitetix.fastlane.MyVehiclesFragment castedToCorrectType = (com.mitetix.fastlane.MyVehiclesFragment) this;
            injector.onSelected();
        }
    }
    
    /**
     * Returns the view model factory that wraps the default one of this fragment.
     */
    @java.lang.Override()
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, factory);
    }
}
