package com.mitetix.bottomsheetdialog

import com.mitetix.model.apu.AppuProducts

/**
 * Stores each delivered product list on the owning sheet; a null delivery clears it.
 */
internal class ProductsCallback(
    private val owner:ProductsBottomSheet
) : Function1<AppuProducts?, Unit> {
    override fun invoke(products: AppuProducts?) {
        owner.products = products
    }
}
