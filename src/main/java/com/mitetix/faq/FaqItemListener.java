package com.mitetix.faq;

/**
 * generatedComponent() in Hilt_FaqFragment is cast to this type for one-time injection.
 */
public interface FaqItemListener {
    void injectFaqFragment(FaqFragment fragment);
}
