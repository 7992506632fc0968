package com.mitetix.feeback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Base class that supplies the feedback layout and routes context, inflater and view-model factory
 * through g. The overrides are final, so subclasses cannot skip them.
 */
public abstract class AddFeedbackHiltFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    /**
     * Volatile so a thread that sees a non-null value in n() also sees a fully built f_2.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 _generatedByHiltAndroidExComponentManager;
    public final Object _generatedByHiltAndroidExComponentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection happens once even when both run for one
     * attach.
     */
    public boolean _generatedByHiltAndroidExInjected = false;
    public dagger.hilt.android.internal.managers.g _generatedByHiltAndroidExComponentContext;
    public boolean _generatedByHiltAndroidExDisableGetContextFix;

    public AddFeedbackHiltFragment() {
        super(R.layout.fragment_add_feed_back);
    }

    /**
     * With no base context, this returns null unless the flag read from a_2.a is true. Otherwise
     * it returns the g built on first use, never the base context itself.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !_generatedByHiltAndroidExDisableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return _generatedByHiltAndroidExComponentContext;
    }

    /**
     * Only the first call builds g and reads the flag. Later calls keep the first context, which
     * the check in onAttach(Activity) relies on.
     */
    public final void initializeComponentContext() {
        if (_generatedByHiltAndroidExComponentContext == null) {
            _generatedByHiltAndroidExComponentContext = new dagger.hilt.android.internal.managers.g(
                    super.getContext(), this);
            _generatedByHiltAndroidExDisableGetContextFix =
                    dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the field is still null, so f_2 is
     * created once and then reused without locking.
     */
    @Override
    public final Object n() {
        if (_generatedByHiltAndroidExComponentManager == null) {
            synchronized (_generatedByHiltAndroidExComponentLock) {
                if (_generatedByHiltAndroidExComponentManager == null) {
                    _generatedByHiltAndroidExComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return _generatedByHiltAndroidExComponentManager.n();
    }

    /**
     * super.onAttach must run first so that super.getContext() is non-null when g is built from
     * it.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!_generatedByHiltAndroidExInjected) {
            // The flag is set before injecting, so a nested or second onAttach call does not
            // inject again.
            _generatedByHiltAndroidExInjected = true;
            FeedbackInjector injector = (FeedbackInjector) n();
            // only an AddFeedbackFragment may be injected here
            AddFeedbackFragment fragment = (AddFeedbackFragment) this;
            injector.inject();
        }
    }

    /**
     * Every inflation from this fragment gets a fresh g wrapping the inflater, so inflated views
     * receive that context rather than the bare one.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.g(inflater, this));
    }

    /**
     * The superclass factory is handed to a_2.a, and its result is the factory used for this
     * fragment's view models.
     */
    @Override
    public final v0.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.g componentContext = _generatedByHiltAndroidExComponentContext;
        // The check passes on first attach, or when the g kept from an earlier attach belongs to
        // this same activity.
        dagger.hilt.internal.c_2.a(componentContext == null || dagger.hilt.android.internal.managers.f_2.b(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!_generatedByHiltAndroidExInjected) {
            _generatedByHiltAndroidExInjected = true;
            FeedbackInjector injector = (FeedbackInjector) n();
            // only an AddFeedbackFragment may be injected here
            AddFeedbackFragment fragment = (AddFeedbackFragment) this;
            injector.inject();
        }
    }
}
