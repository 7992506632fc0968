package com.mitetix.faq;

/**
 * generatedComponent() in FaqFragment2 is cast to this type for one-time injection.
 */
public interface FaqItemListener {
    void injectFaqFragment(FaqFragment fragment);
}
