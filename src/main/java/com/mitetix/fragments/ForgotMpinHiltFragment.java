/*
 * Abstract Hilt base for the fragment built on fragment_forgot_m_p_i_n2. generatedComponent()
 * creates the FragmentComponentManager once under a lock, and the context and inflater wrappers
 * and Hilt's view-model factory route lookups through it. On the first attach the component is
 * cast to ListenerRegistrar, and registerListener() is given this fragment cast to
 * ForgotMpinFragment. A flag shared by both onAttach overloads keeps this to at most once.
 */
package com.mitetix.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class ForgotMpinHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so generatedComponent() can read it without locking and still see a fully constructed f_2.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager _generatedByHiltAndroidExComponentManager;
    /**
     * Guards only construction of the manager; callers that find the volatile field already set
     * never take it.
     */
    public final Object _generatedByHiltAndroidExComponentLock = new Object();
    /**
     * Set to true before registerListener() runs, so an exception there is not followed by a
     * second attempt on a later attach.
     */
    public boolean _generatedByHiltAndroidExInjected = false;
    public android.content.ContextWrapper _generatedByHiltAndroidExComponentContext;
    public boolean _generatedByHiltAndroidExDisableGetContextFix;

    public ForgotMpinHiltFragment() {
        super(R.layout.fragment_forgot_m_p_i_n2);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !_generatedByHiltAndroidExDisableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return _generatedByHiltAndroidExComponentContext;
    }

    /**
     * Called after super.onAttach in both overloads, when super.getContext() holds the host
     * context, and lazily from getContext(). Only the first call builds anything.
     */
    public final void initializeComponentContext() {
        if (_generatedByHiltAndroidExComponentContext == null) {
            _generatedByHiltAndroidExComponentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            // Captured with the wrapper from the same host context and never refreshed afterwards.
            _generatedByHiltAndroidExDisableGetContextFix =
                    dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the second test under the lock keeps two threads that both saw null from
        // each creating a manager.
        if (_generatedByHiltAndroidExComponentManager == null) {
            synchronized (_generatedByHiltAndroidExComponentLock) {
                if (_generatedByHiltAndroidExComponentManager == null) {
                    _generatedByHiltAndroidExComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return _generatedByHiltAndroidExComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!_generatedByHiltAndroidExInjected) {
            _generatedByHiltAndroidExInjected = true;
            ((ListenerRegistrar) generatedComponent()).registerListener((ForgotMpinFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater's context, so views inflated from it see
        // a context tied to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = _generatedByHiltAndroidExComponentContext;
        // On a first attach componentContext is null and the check passes. After that, the new
        // activity must be the one the wrapper was built for, or IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!_generatedByHiltAndroidExInjected) {
            _generatedByHiltAndroidExInjected = true;
            ((ListenerRegistrar) generatedComponent()).registerListener((ForgotMpinFragment) this);
        }
    }
}
