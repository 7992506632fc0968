/*
 * Binds an array of home-list entries into fuel-type tiles. Each row gets its text through
 * HashCombiner, an image and a click listener on textViewThree. selectedPosition, when set, sizes
 * the tiles, and enabledMap can turn off clicking for chosen types.
 */
package com.mitetix.e20

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.adapter.ItemClickListener
import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.base.BaseViewHolder
import com.mitetix.databinding.ItemViewallAdapterBinding
import com.mitetix.hpGas.communication.MessageListener
import com.mitetix.model.HomeFragmentListData
import com.mitetix.model.Type
import unnamed.HashCombiner

class FuelTypeAdapter(val items: Array<HomeFragmentListData>) :
        BaseRecyclerAdapter() {
    /**
     * Keys are Type names. A type absent from the map keeps whatever clickability the listener
     * gave it.
     */
    var enabledMap = HashMap<String, Boolean>()
    inner class FuelTypeViewHolder(val binding: ItemViewallAdapterBinding) :
        BaseViewHolder(binding.rootView)

    override fun getItemCount(): Int = items.size

    var communicator: MessageListener? = null
    var selectedPosition = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as FuelTypeViewHolder).binding.let {
            if (selectedPosition != -1) {
                // selectedPosition is used as a length here: 460 gives 460 / 4.6 = 100 for both
                // width and height. At -1 the layout's own sizes stay.
                it.constraintImageLayout.layoutParams.width = ((selectedPosition / 4.6).toInt())
                it.constraintImageLayout.layoutParams.height = ((selectedPosition / 4.6).toInt())
                // This is an exact, case-sensitive title match. The one-touch type gets a 140
                // image and every other type gets 130, but only when selectedPosition is set.
                if (item.type.title.equals(
                        Type.HP_GAS_ONE_TOUCH_SOLUTION.title,
                        ignoreCase = false
                    )
                ) {
                    it.imageView.layoutParams.width = 140
                    it.imageView.layoutParams.height = 140
                } else {
                    it.imageView.layoutParams.width = 130
                    it.imageView.layoutParams.height = 130
                }
            }
            HashCombiner.bindItem(item, it.textView)
            it.imageView.setImageResource(item.imgId)

            // The listener is rebuilt on each bind with the current position, so a recycled holder
            // reports its new row, with code 2.
            it.textViewThree.setOnClickListener(
                ItemClickListener(
                    this@FuelTypeAdapter,
                    position,
                    item,
                    2
                )
            )

            // Set after the listener, which makes the view clickable. Types missing from
            // enabledMap stay clickable.
            if(enabledMap.containsKey(item.type.name))
            it.textViewThree.isClickable = enabledMap[item.type.name] == true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemViewallAdapterBinding.inflate(layoutInflater, parent)
        return FuelTypeViewHolder(binding)
    }
}
