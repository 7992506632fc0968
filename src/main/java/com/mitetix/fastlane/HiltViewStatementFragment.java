/*
 * Abstract base fragment on BaseFragment with the fragment_fastlane_view_statement layout that
 * ties the fragment to a Hilt generated component. On attach it wraps the host context once, then,
 * on the first attach only, takes the component as a DismissListener and calls onDismiss.
 * getContext, the layout inflater and the default view model factory all go through Hilt's
 * FragmentComponentManager and DefaultViewModelFactories helpers, so later calls share the same
 * wrapper and component.
 */
package com.mitetix.fastlane;

public abstract class HiltViewStatementFragment extends com.mitetix.base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds the fix-disabled flag read from the base context when the wrapper is built; when true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final java.lang.Object componentLock = new java.lang.Object();
    /**
     * Keeps the injection block to one run per instance, since both onAttach overloads contain it.
     */
    public boolean injected = false;
    
    public HiltViewStatementFragment() {
        super(com.mitetix.R.layout.fragment_fastlane_view_statement);
    }
    
    /**
     * Returns null once the base context is gone unless contextReady is set; otherwise it returns
     * the wrapper, building it on first use.
     */
    @java.lang.Override()
    public final android.content.Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    /**
     * Builds the wrapper only while contextWrapper is null, so later calls keep the first wrapper
     * and contextReady is read just once.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
            synchronized (componentLock) {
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
        initContextWrapper();
        if (!injected) {
            injected = true;
            // These casts throw ClassCastException unless the component is a DismissListener and
            // this object is a FastlaneStatementFragment.
            com.mitetix.fastlane.DismissListener injector = (com.mitetix.fastlane.DismissListener) generatedComponent();
            com.mitetix.fastlane.FastlaneStatementFragment castedToCorrectType = (com.mitetix.fastlane.FastlaneStatementFragment) this;
            injector.onDismiss();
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
        // A first attach passes because contextWrapper is still null; after that, the activity the
        // wrapper was built from must be the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            com.mitetix.fastlane.DismissListener injector = (com.mitetix.fastlane.DismissListener) generatedComponent();
            com.mitetix.fastlane.FastlaneStatementFragment castedToCorrectType = (com.mitetix.fastlane.FastlaneStatementFragment) this;
            injector.onDismiss();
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
