package com.mitetix.adapter

import com.mitetix.adapter.LubesCartAdapter.LubesCartViewHolder
import com.mitetix.constants.enums.ResultState

/**
 * Handles the result of a cart action for the item at [position].
 *
 * @param originalHolder View holder representing item
 * @param position position of item in arraylist
 */
class RetryResultHandler(
    private val adapter: LubesCartAdapter,
    private val originalHolder: LubesCartViewHolder,
    private val position: Int
) : (ResultState) -> Unit {
    override fun invoke(result: ResultState) {
        // A failed action is undone by incrementing the quantity again; SUCCESS leaves it as it
        // is.
        if (result != ResultState.SUCCESS) {
            LubesCartAdapter.incrementQuantity(originalHolder, position)
        }
    }
}
