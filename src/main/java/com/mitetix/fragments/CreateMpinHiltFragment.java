/*
 * Abstract Hilt base for the fragment built on fragment_create_mpin_main. It lazily creates a
 * FragmentComponentManager, wraps the fragment's context and layout inflater so they reach that
 * component, and installs Hilt's view-model factory. On first attach the component is cast to
 * CallbackRegistrar, and register() receives this fragment cast to CreateMpinFragment. A subclass
 * that is not a CreateMpinFragment therefore fails there with ClassCastException.
 */
package com.mitetix.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class CreateMpinHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile for the double-checked read in generatedComponent(), so an unlocked reader never sees a half-built
     * f_2.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager _generatedByHiltAndroidExComponentManager;
    public final Object _generatedByHiltAndroidExComponentLock = new Object();
    public boolean _generatedByHiltAndroidExInjected = false;
    public android.content.ContextWrapper _generatedByHiltAndroidExComponentContext;
    /**
     * Not final and not set in the constructor, so it starts false, and getContext() returns null
     * for a fragment with no host context until the first wrapper is built.
     */
    public boolean _generatedByHiltAndroidExDisableGetContextFix;

    public CreateMpinHiltFragment() {
        // The layout id goes to BaseFragment's constructor; this class inflates nothing itself.
        super(R.layout.fragment_create_mpin_main);
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, this returns null instead of a wrapper,
        // matching a plain fragment before attach or after detach.
        if (super.getContext() == null && !_generatedByHiltAndroidExDisableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return _generatedByHiltAndroidExComponentContext;
    }

    public final void initializeComponentContext() {
        if (_generatedByHiltAndroidExComponentContext == null) {
            _generatedByHiltAndroidExComponentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            _generatedByHiltAndroidExDisableGetContextFix =
                    dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // The boolean is shared with onAttach(Activity). Whichever overload runs first registers,
        // and the other sees true and skips.
        if (!_generatedByHiltAndroidExInjected) {
            _generatedByHiltAndroidExInjected = true;
            ((CallbackRegistrar) generatedComponent()).register((CreateMpinFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive this fragment's wrapper context, so Hilt-injected views can reach
        // the fragment component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to super's default factory for view models Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = _generatedByHiltAndroidExComponentContext;
        // Reattaching to another activity with a wrapper from before, as a retained instance
        // would, fails this check with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!_generatedByHiltAndroidExInjected) {
            _generatedByHiltAndroidExInjected = true;
            ((CallbackRegistrar) generatedComponent()).register((CreateMpinFragment) this);
        }
    }
}
