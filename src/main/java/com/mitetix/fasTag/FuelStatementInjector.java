package com.mitetix.fasTag;

/** Hilt injector for {@link FastagStatementFragment}. */
public interface FuelStatementInjector {
    /**
     * Called once from FastagFuelStatementFragment.onAttach. The screen has no injected field, so
     * the component's implementation is empty.
     */
    void injectFastagStatementFragment(FastagStatementFragment fragment);
}
