package com.mitetix.adapter

import com.mitetix.adapter.LubesCartAdapter.LubesCartViewHolder
import com.mitetix.constants.enums.ResultState

/**
 * A class responsible for handling the result of an action.
 *
 * @param originalHolder The LubesCartViewHolder that is being handled.
 * @param position The position in the list being handled.
 */
class ActionResultHandler(
    private val adapter: LubesCartAdapter,
    private val originalHolder: LubesCartViewHolder,
    private val position: Int
) : (ResultState) -> Unit {
    override fun invoke(result: ResultState) {
        // Any result other than SUCCESS reverts the change by decrementing the item at position.
        if (result != ResultState.SUCCESS) {
            with(adapter) {
                LubesCartAdapter.decrementQuantity(originalHolder, position)
            }
        }
    }
}
