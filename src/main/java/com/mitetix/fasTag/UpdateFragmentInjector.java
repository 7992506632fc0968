package com.mitetix.fasTag;

/** Hilt injector for {@link FastagUpdateFragment}. */
public interface UpdateFragmentInjector {
    /**
     * Called at most once per fragment, from the first onAttach in UpdateFastagFragment.
     */
    void injectFastagUpdateFragment(FastagUpdateFragment fragment);
}
