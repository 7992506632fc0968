/*
 * Extends BaseViewModel and only holds the HappyShopRepository passed to its constructor.
 */
package com.mitetix.happyshop;

import com.mitetix.base.BaseViewModel;

public final class HappyShopViewModel extends BaseViewModel {

    public final HappyShopRepository repository;

    public HappyShopViewModel(HappyShopRepository repository) {
        this.repository = repository;
    }
}
