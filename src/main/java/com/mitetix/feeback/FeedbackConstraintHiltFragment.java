package com.mitetix.feeback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;

/**
 * Base class that supplies the constraint feedback layout and routes context, inflater and
 * view-model factory through g. The overrides are final, so subclasses cannot bypass them.
 */
public abstract class FeedbackConstraintHiltFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    /**
     * Volatile because n() reads it without the lock; other threads must never see a partly built
     * f_2.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 _generatedByHiltAndroidExComponentManager;
    public final Object _generatedByHiltAndroidExComponentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injectFragment runs once even if both are called
     * during one attach.
     */
    public boolean _generatedByHiltAndroidExInjected = false;
    public dagger.hilt.android.internal.managers.g _generatedByHiltAndroidExComponentContext;
    public boolean _generatedByHiltAndroidExDisableGetContextFix;

    public FeedbackConstraintHiltFragment() {
        super(R.layout.fragment_feedback_constraint);
    }

    /**
     * Before attach, this returns null unless the a_2.a flag was read as true. After that, the
     * cached g is returned instead of the base context.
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
     * g and the flag are set once, from the first context seen; a later host context never
     * replaces them.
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
     * The lock is entered only while the field is null, and the second null test inside it keeps
     * two threads from each creating an f_2.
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
     * Ordering matters: super.onAttach supplies the base context that initializeComponentContext
     * wraps.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!_generatedByHiltAndroidExInjected) {
            // Setting the flag before the call keeps re-entrant attaches from injecting twice.
            _generatedByHiltAndroidExInjected = true;
            FeedbackEntryPoint entryPoint = (FeedbackEntryPoint) n();
            // only a ContactUsFragment may be injected here
            ContactUsFragment fragment = (ContactUsFragment) this;
            entryPoint.injectFragment();
        }
    }

    /**
     * Inflated views get a new g around the inflater, not the plain fragment context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.g(inflater, this));
    }

    /**
     * The default factory from the superclass is passed to a_2.a, which returns the one actually
     * used.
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
        // This passes only on first attach, or when the stored g belongs to the same activity as
        // now.
        dagger.hilt.internal.c_2.a(componentContext == null || dagger.hilt.android.internal.managers.f_2.b(componentContext) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!_generatedByHiltAndroidExInjected) {
            _generatedByHiltAndroidExInjected = true;
            FeedbackEntryPoint entryPoint = (FeedbackEntryPoint) n();
            // only a ContactUsFragment may be injected here
            ContactUsFragment fragment = (ContactUsFragment) this;
            entryPoint.injectFragment();
        }
    }
}
