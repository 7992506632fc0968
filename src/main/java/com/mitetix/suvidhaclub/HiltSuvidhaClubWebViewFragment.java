/*
 * Connects SuvidhaClubWebViewFragment to Hilt dependency injection. On attach it wraps the host
 * context in a Hilt FragmentContextWrapper, builds the fragment's component on demand, and runs
 * injection once through FragmentInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so views and lookups can reach the fragment's component. The default ViewModel factory
 * is replaced with Hilt's.
 */
package com.mitetix.suvidhaclub;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSuvidhaClubWebViewFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily in generatedComponent; volatile so that the double-checked lock sees a fully
     * built manager from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context has
     * become null.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Stops injection from running twice, since both onAttach overloads run when a fragment
     * attaches to an activity.
     */
    public boolean injected = false;

    public HiltSuvidhaClubWebViewFragment() {
        super(R.layout.fragment_suvidha_club_webview);
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the wrapper is not set to outlive
        // it; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built once and reused, so a later attach to a different activity would
        // keep the first wrapper; onAttach(Activity) rejects that case.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component must implement FragmentInjector and this object must be a
            // SuvidhaClubWebViewFragment, or these casts throw ClassCastException.
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            SuvidhaClubWebViewFragment fragment = (SuvidhaClubWebViewFragment) this;
            fragmentInjector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper, so views inflated by this fragment
        // can reach its component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.contextWrapper;
        // A repeat attach is allowed only to the same activity the wrapper was built for;
        // otherwise checkState throws with this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            SuvidhaClubWebViewFragment fragment = (SuvidhaClubWebViewFragment) this;
            fragmentInjector.injectFragment();
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's, so ViewModels for this fragment can be built with
        // injected constructor arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
