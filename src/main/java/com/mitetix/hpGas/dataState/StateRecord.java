/*
 * Holds a state's code, name, region, URL and type, each assigned once in the constructor with no
 * checks on the values.
 */
package com.mitetix.hpGas.dataState;

public final class StateRecord {
    public final String code;
    public final String name;
    public final String region;
    public final String url;
    public final String type;

    public StateRecord(String code, String name, String region, String url, String type) {
        this.code = code;
        this.name = name;
        this.region = region;
        this.url = url;
        this.type = type;
    }
}
