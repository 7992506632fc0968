/*
 * Tells DiffUtil how to compare LubesRedeemMode items: same item means equal objects, same
 * contents means matching redeemModeId.
 */
package com.mitetix.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mitetix.model.dto.LubesRedeemMode

class LubesRedeemModeDiffCallback : DiffUtil.ItemCallback<LubesRedeemMode>() {

    override fun areItemsTheSame(oldItem: LubesRedeemMode, newItem: LubesRedeemMode): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LubesRedeemMode, newItem: LubesRedeemMode): Boolean {
        return oldItem.redeemModeId == newItem.redeemModeId
    }
}
