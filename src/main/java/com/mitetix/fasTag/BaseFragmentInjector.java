package com.mitetix.fasTag;

/** Hilt injector for {@link FastagBottomSheetFragment}. */
public interface BaseFragmentInjector {
    /**
     * Called at most once per fragment, from the first onAttach in DaggerBaseFragment.
     */
    void injectFastagBottomSheetFragment(FastagBottomSheetFragment fragment);
}
