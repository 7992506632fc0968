package com.mitetix.hpGas.dataState;

/**
 * Final key/value pair of strings; neither field is checked for null.
 */
public final class StatePair {
    public final String key;
    public final String value;
    public StatePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
    /** SelectStateFragment.onConfirmed posts the state's code as the key and its name as the value. */
    public String getStateCode() { return key; }
    public String getId() { return key; }
}
