package com.mitetix.fasTag;

/** Hilt injector for {@link MapFastagFragment}. */
public interface MapFragmentInjector {
    /**
     * Called at most once per fragment, from the first onAttach in HiltMapFastagFragment.
     */
    void injectMapFastagFragment(MapFastagFragment mapFragment);
}
