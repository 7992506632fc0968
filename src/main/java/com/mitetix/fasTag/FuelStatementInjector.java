package com.mitetix.fasTag;

/** Hilt injector for {@link FastagStatementFragment}. */
public interface FuelStatementInjector {
    /**
     * Takes no fragment argument; called once from FastagFuelStatementFragment.onAttach.
     */
    void inject();
}
