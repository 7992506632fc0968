/*
 * View model that only holds the FaqRepository it was constructed with, in a public final field.
 */
package com.mitetix.rewardingStatement;

import com.mitetix.base.BaseViewModel;
import com.mitetix.faq.FaqRepository;

public final class FaqFragmentHolder extends BaseViewModel {
    public final FaqRepository faqFragment;

    public FaqFragmentHolder(FaqRepository faqFragment) {
        this.faqFragment = faqFragment;
    }
}
