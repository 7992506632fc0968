/*
 * Abstract Hilt base for the fragment built on fragment_feedback_constraint, wiring it to a
 * per-instance fragment component. The component manager is created lazily by
 * generatedComponent(). getContext() and onGetLayoutInflater() return wrappers that lead back to
 * this fragment, and view models come from Hilt's factory with the default one as fallback.
 * Whichever onAttach overload runs first casts the component to FeedbackEntryPoint and calls
 * injectFragment(), once per instance.
 */
package com.mitetix.feeback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

public abstract class FeedbackConstraintHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile because generatedComponent() reads it without the lock; other threads must never see a partly built
     * f_2.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager _generatedByHiltAndroidExComponentManager;
    /**
     * Locked only while the manager is being created; once the volatile field is set, readers skip
     * the lock.
     */
    public final Object _generatedByHiltAndroidExComponentLock = new Object();
    public boolean _generatedByHiltAndroidExInjected = false;
    public android.content.ContextWrapper _generatedByHiltAndroidExComponentContext;
    /**
     * Set alongside the context wrapper from the first host context; getContext() consults it only
     * when super.getContext() is null.
     */
    public boolean _generatedByHiltAndroidExDisableGetContextFix;

    public FeedbackConstraintHiltFragment() {
        super(R.layout.fragment_feedback_constraint);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !_generatedByHiltAndroidExDisableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return _generatedByHiltAndroidExComponentContext;
    }

    public final void initializeComponentContext() {
        // The wrapper is created once and later attaches reuse it, which lets onAttach(Activity)
        // compare its activity with the new one.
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
        if (!_generatedByHiltAndroidExInjected) {
            _generatedByHiltAndroidExInjected = true;
            // The flag is already true here, so a ClassCastException from this cast or the next
            // one is not retried on a later attach.
            FeedbackEntryPoint entryPoint = (FeedbackEntryPoint) generatedComponent();
            // only a ContactUsFragment may be injected here
            ContactUsFragment fragment = (ContactUsFragment) this;
            entryPoint.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning leaves the parent's inflater as it was, while views inflated through the clone
        // see a context tied to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates the view models it knows about and hands every other request to
        // the default factory from super.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = _generatedByHiltAndroidExComponentContext;
        // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
        // activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!_generatedByHiltAndroidExInjected) {
            _generatedByHiltAndroidExInjected = true;
            FeedbackEntryPoint entryPoint = (FeedbackEntryPoint) generatedComponent();
            // only a ContactUsFragment may be injected here
            ContactUsFragment fragment = (ContactUsFragment) this;
            entryPoint.injectFragment();
        }
    }
}
