package com.mitetix.fasTag;

/** Hilt injector for {@link MapFastagFragment2}. */
public interface MapFragmentInjector {
    /**
     * Called at most once per fragment, from the first onAttach in HiltMapFastagFragment.
     */
    void injectMapFastagFragment2(MapFastagFragment2 mapFragment2);
}
