/*
 * Hilt setup for a fragment with the fragment_generate_paycode_constraint layout. The component
 * manager is created lazily under a lock. The context and the inflater are wrapped so that code
 * and views reached through them see the fragment's component. During the first attach, the
 * component, cast to PaycodeGenerateCallback, receives onGenerate. Both attach overloads set up
 * the wrapper first, and both require the instance to be a GeneratePaycodeFragment.
 */
package com.mitetix.fragments.payBypayCode;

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
import dagger.hilt.internal.Preconditions;

public abstract class GeneratePaycodeFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Wrapper over the base context, built once and returned by getContext from then on.
     */
    public android.content.ContextWrapper hiltContextWrapper;
    /**
     * Records whether the library's getContext fix is disabled; if so, getContext keeps answering
     * with the cached wrapper once the base context is null.
     */
    public boolean contextInjected;
    /**
     * volatile so the double-checked read outside the lock sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Marked true before the injection call, which keeps injection to a single run across all
     * onAttach calls.
     */
    public boolean fragmentInjected = false;

    public GeneratePaycodeFragmentBase() {
        super(R.layout.fragment_generate_paycode_constraint);
    }

    @Override
    public final Context getContext() {
        // Returns null when no base context exists yet and the flag is false, as before the first
        // attach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initHiltContext();
            return this.hiltContextWrapper;
        }
    }

    /**
     * The null check makes this run once; the context seen on that first call is the one wrapped
     * for good.
     */
    public final void initHiltContext() {
        if (this.hiltContextWrapper == null) {
            Context context = super.getContext();
            this.hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created lazily, guarded by double-checked locking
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
        this.initHiltContext();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // Casting needs the component to implement PaycodeGenerateCallback and this object to
            // be a GeneratePaycodeFragment; either mismatch throws ClassCastException.
            PaycodeGenerateCallback injector = (PaycodeGenerateCallback)this.generatedComponent();
            GeneratePaycodeFragment fragment = (GeneratePaycodeFragment)this;
            injector.onGenerate();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates through a clone whose context wraps this fragment, so inflated views can reach
        // its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean noWrapperYet;
        // With no wrapper yet the check always passes. Once one exists, it must belong to the same
        // activity as the one now passed, or the check fails with its message.
        if (this.hiltContextWrapper != null) {
            noWrapperYet = false;
        } else {
            noWrapperYet = true;
        }

        Preconditions.checkState(noWrapperYet || FragmentComponentManager.findActivity(this.hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so a mismatched activity fails before any wrapper or injection
        // work.
        this.initHiltContext();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            PaycodeGenerateCallback injector = (PaycodeGenerateCallback)this.generatedComponent();
            GeneratePaycodeFragment fragment = (GeneratePaycodeFragment)this;
            injector.onGenerate();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Puts Hilt's fragment factory in front of the default factory, so injected view models
        // can be created here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
