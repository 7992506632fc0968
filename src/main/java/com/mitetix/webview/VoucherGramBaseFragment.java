/*
 * Hilt plumbing for the voucher web fragment, using the fragment_voucher_gram_webview layout.
 * Context and inflater requests are answered with Hilt's wrapper, a single component manager is
 * built lazily, and the first attach calls onInjectionReady on the generated component through
 * AttachCallback. A once-only injected flag covers both onAttach overloads, and view models come
 * from Hilt's fragment factory wrapped around the default one.
 */
package com.mitetix.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class VoucherGramBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    /**
     * Whether Hilt's context fix is disabled, read when the wrapper is built; when true,
     * getContext keeps returning the wrapper after detach.
     */
    public boolean contextChecked;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public VoucherGramBaseFragment() {
        super(R.layout.fragment_voucher_gram_webview);
    }

    @Override
    public final Context getContext() {
        // Null until the first attach creates the wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads from each building a manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        // Injection runs once per instance no matter which onAttach overload runs first.
        if (!injected) {
            injected = true;
            AttachCallback attachCallback = (AttachCallback) generatedComponent();
            // Throws ClassCastException unless this is a VoucherGramWebFragment.
            VoucherGramWebFragment fragment = ((VoucherGramWebFragment) this);
            attachCallback.onInjectionReady();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the Hilt-wrapped context instead of the plain one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = componentManager;
        // A wrapper built for one activity may not be reused with another; a mismatch throws with
        // the quoted message.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        if (!injected) {
            injected = true;
            AttachCallback attachCallback = (AttachCallback) generatedComponent();
            VoucherGramWebFragment fragment = ((VoucherGramWebFragment) this);
            attachCallback.onInjectionReady();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
