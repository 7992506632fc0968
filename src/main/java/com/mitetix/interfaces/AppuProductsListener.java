/*
 * Callback contract through which a listener receives an AppuProducts result.
 */
package com.mitetix.interfaces;

import com.mitetix.model.apu.AppuProducts;

public interface AppuProductsListener {
    void onAppuProducts(AppuProducts products);
}
