package com.mitetix.bottomsheetdialog

import com.mitetix.model.apu.AppuProducts

/**
 * Stores each tapped product on the owning sheet as its selection; a null delivery clears it.
 */
internal class ProductsCallback(
    private val owner:ProductsBottomSheet
) : Function1<AppuProducts?, Unit> {
    override fun invoke(products: AppuProducts?) {
        owner.selectedProduct = products
    }
}
