package com.mitetix.fasTag;

/** Hilt injector for {@link SelectBankFragment}. */
public interface SelectBankFragmentInjector {

    /**
     * Called at most once per fragment, from the first onAttach in SelectBankBaseFragment.
     */
    void injectSelectBankFragment(SelectBankFragment selectBankFragment);
}
