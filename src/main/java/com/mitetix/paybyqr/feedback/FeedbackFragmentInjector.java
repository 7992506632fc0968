/*
 * Hilt entry point, installed in the fragment component, that HiltFeedbackFragment calls to inject
 * a FeedbackFragment.
 */
package com.mitetix.paybyqr.feedback;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@EntryPoint
public interface FeedbackFragmentInjector {
   public abstract void inject(FeedbackFragment feedbackFragment);
}
