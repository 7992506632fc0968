/*
 * View model created by Hilt that only holds an injected FaqRepository; it adds no behaviour of
 * its own.
 */
package com.mitetix.referfriend;

import com.mitetix.base.BaseViewModel;
import com.mitetix.faq.FaqRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public class ReferFriendViewModel extends BaseViewModel {

    public final FaqRepository faqRepository;

    @Inject
    public ReferFriendViewModel(FaqRepository faqRepository) {
        this.faqRepository = faqRepository;
    }
}
