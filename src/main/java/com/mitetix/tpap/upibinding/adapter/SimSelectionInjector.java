/*
 * UpiBindingBaseFragment casts its Hilt component to this and calls inject() once.
 */
package com.mitetix.tpap.upibinding.adapter;

public interface SimSelectionInjector {
    void inject();
}
