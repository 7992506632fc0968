package com.mitetix.happyshop;

/** Hilt injector for {@link HappyShopFragment}. */
public interface HappyShopInjector {

    void inject(HappyShopFragment fragment);
}
