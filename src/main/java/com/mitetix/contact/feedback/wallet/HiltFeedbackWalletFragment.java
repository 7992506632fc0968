/*
 * Base fragment for the feedback wallet screen that ties the fragment to a Hilt fragment
 * component. ensureComponentManager builds a context wrapper once, and generatedComponent creates
 * the component manager on first use. On attach, the component is cast to FeedbackWalletInjector
 * and its inject() runs at most once per instance. getContext and the layout inflater hand out
 * wrapped contexts, and the default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package com.mitetix.contact.feedback.wallet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltFeedbackWalletFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in generatedComponent() publishes a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Wrapper returned by getContext; null until ensureComponentManager first runs, then kept for
     * the life of the instance.
     */
    public ContextWrapper fragmentComponentManager;
    public boolean injected;
    /**
     * Read from the library flag when the wrapper is built; when true, getContext keeps returning
     * the cached wrapper even after the host context is gone.
     */
    public boolean hasContextFix;

    public HiltFeedbackWalletFragment(){
        super(R.layout.fragment_feedback_wallet);
        injected=false;
    }

    @Override
    public final Context getContext() {
        // Before the first attach both conditions hold, so callers get null rather than a wrapper
        // around a null context.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        } else {
            ensureComponentManager();
            return fragmentComponentManager;
        }
    }

    public final void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // In AndroidX, super.onAttach(context) calls onAttach(Activity) when the host is an
        // activity, so injection usually happens there and this check then finds injected already
        // true.
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FeedbackWalletInjector)this.generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentManager so the check sees a wrapper from an earlier attach;
        // on the first attach it is null and the check passes.
        ContextWrapper componentContext = this.fragmentComponentManager;
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FeedbackWalletInjector)this.generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
