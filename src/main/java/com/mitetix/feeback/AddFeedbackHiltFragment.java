/*
 * Abstract Hilt base for the fragment built on fragment_add_feed_back. It creates one
 * FragmentComponentManager per instance on demand, hands out context and inflater wrappers tied to
 * this fragment, and puts Hilt's view-model factory ahead of the default one. On the first attach,
 * through either onAttach overload, the component is cast to FeedbackInjector and inject() runs. A
 * shared flag keeps that to one call per instance.
 */
package com.mitetix.feeback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class AddFeedbackHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that sees a non-null value in generatedComponent() also sees a fully built f_2.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager _generatedByHiltAndroidExComponentManager;
    public final Object _generatedByHiltAndroidExComponentLock = new Object();
    /**
     * Read and set only by the two onAttach overloads. It turns true before inject() runs, so an
     * exception from inject() is not retried on a later attach.
     */
    public boolean _generatedByHiltAndroidExInjected = false;
    public android.content.ContextWrapper _generatedByHiltAndroidExComponentContext;
    public boolean _generatedByHiltAndroidExDisableGetContextFix;

    public AddFeedbackHiltFragment() {
        super(R.layout.fragment_add_feed_back);
    }

    @Override
    public final Context getContext() {
        // Until initializeComponentContext() has run, the disable flag is false, so a fragment
        // with no host context gets null here. With the flag set, the cached wrapper is returned
        // even after detach.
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
        // The unlocked first check keeps later calls lock-free. The second check under the lock
        // stops two racing threads from each building a manager.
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
            FeedbackInjector injector = (FeedbackInjector) generatedComponent();
            // only an AddFeedbackFragment may be injected here
            AddFeedbackFragment fragment = (AddFeedbackFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
        // A wrapper left from an earlier attach that leads to another activity makes this throw
        // IllegalStateException. On a first attach the wrapper is still null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // androidx's onAttach(Context) calls this overload when the host is an activity, so a
        // normal attach injects here and the other overload then finds the flag already set.
        if (!_generatedByHiltAndroidExInjected) {
            _generatedByHiltAndroidExInjected = true;
            FeedbackInjector injector = (FeedbackInjector) generatedComponent();
            // only an AddFeedbackFragment may be injected here
            AddFeedbackFragment fragment = (AddFeedbackFragment) this;
            injector.inject();
        }
    }
}
