/*
 * HpNewLubricantsBaseFragment calls onLoad on its component once, at first attach.
 */
package com.mitetix.lubes;

public interface LoadableCallback {
    void onLoad();
}
