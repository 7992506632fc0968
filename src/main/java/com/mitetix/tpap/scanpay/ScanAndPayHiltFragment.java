/*
 * Hilt plumbing base for ScanAndPayFragment that supplies the fragment_scan_and_pay layout, wraps
 * the fragment's context and inflater in Hilt wrappers, builds its component lazily and injects
 * once on the first attach. The two onAttach overloads both call ensureComponentManager and then
 * inject if the injected flag is still false. getContext returns the shared wrapper once it
 * exists, and generatedComponent guards its lazy creation with a lock.
 */
package com.mitetix.tpap.scanpay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ScanAndPayHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ScanAndPayHiltFragment() {
        // The layout ID goes to the BaseFragment constructor, so subclasses do not inflate it
        // themselves.
        super(R.layout.fragment_scan_and_pay);
    }

    /**
     * Created at the first attach and kept for the fragment's whole life; getContext hands out
     * this wrapper rather than the raw context.
     */
    public ContextWrapper componentManager;

    /**
     * Holds Hilt's getContext fix flag; when true, getContext still returns the wrapper after
     * super.getContext turns null.
     */
    public boolean hasHiltContext;

    @Override
    public final Context getContext() {
        // Null is returned only while the plain context is null and the flag is false, for example
        // before the first attach.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    /**
     * Lazily creates the Hilt context wrapper for this fragment and reads the getContext fix flag.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Must run after super.onAttach so that super.getContext is not null when it is
            // wrapped.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Whichever onAttach overload runs first does the injection; the flag is never cleared, so
        // any later attach skips it.
        if (!injected) {
            injected = true;
            // The generated component has to implement ScanAndPayInjector, or this cast throws
            // ClassCastException.
            ScanAndPayInjector injector = (ScanAndPayInjector) generatedComponent();
            // Throws ClassCastException for any subclass other than ScanAndPayFragment.
            ScanAndPayFragment fragment = (ScanAndPayFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if the existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ScanAndPayInjector injector = (ScanAndPayInjector) generatedComponent();
            ScanAndPayFragment fragment = (ScanAndPayFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so views inflated from it see the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * volatile is needed for the double-checked creation in generatedComponent to publish a
     * complete object.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check stops two threads that both passed the first check from
                // each creating a manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Set by a field initialiser at construction, so it exists before any call to generatedComponent().
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the base factory, so view models for this fragment are
        // created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
