/*
 * Wraps a single SigKeyValue in a public field with a plain getter and setter.
 */
package com.cyralia.ultrasdk.Models;

public class KeyInfo {
    public SigKeyValue keyValue;

    public SigKeyValue getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(SigKeyValue keyValue) {
        this.keyValue = keyValue;
    }
}
