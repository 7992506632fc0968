/*
 * Binds a fixed array of home menu entries into tiles and, when screenWidth is set, resizes each
 * tile from it before binding. Suvidha Club entries swap the image block for a text view when
 * suvidhaEnabled is true. typeEnabled, keyed by the Type enum name, can turn clickability of the
 * action view on or off. Every action view gets an ActionClickListener that holds this adapter,
 * the row position and the item.
 */
package com.mitetix.hpGas.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.base.BaseViewHolder
import com.mitetix.databinding.ItemViewallAdapterBinding
import com.mitetix.fragments.bookslot.adapter.ActionClickListener
import com.mitetix.hpGas.communication.MessageListener
import com.mitetix.model.HomeFragmentListData
import com.mitetix.model.Type

import unnamed.HashCombiner

class HomeListAdapter(
    private val items: Array<HomeFragmentListData>, private val suvidhaEnabled: Boolean
) : BaseRecyclerAdapter() {
    // Item sizes follow this width when it is set; -1 keeps the layout sizes.
    var screenWidth: Int = -1

    class HomeListViewHolder(val binding: ItemViewallAdapterBinding) :
        BaseViewHolder(binding.root)

    var listener: MessageListener? = null
    var typeEnabled = HashMap<String, Boolean>()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val currentItem = position
        (holder as HomeListViewHolder).binding.apply {
            // For a width of 1080, each side is 1080 / 4.6 = 234.78, truncated to 234 pixels, and
            // this applies to both the image container and the text tile.
            when (screenWidth) {
                -1 -> {}
                else -> {
                    constraintImageLayout.layoutParams.width =
                        (((screenWidth / 4.6).toInt()))
                    constraintImageLayout.layoutParams.height =
                        (((screenWidth / 4.6).toInt()))

                    textViewTwo.let { vi ->
                        vi.layoutParams.width =
                            (((screenWidth / 4.6).toInt()))
                        vi.layoutParams.height =
                            (((screenWidth / 4.6).toInt()))
                    }
                    // Matching is a case-sensitive substring test on the title. The one-touch tile
                    // gets a 140 pixel image and all others get 130.
                    if (item.type.title.contains(
                            Type.HP_GAS_ONE_TOUCH_SOLUTION.title, false
                        )
                    ) {
                        imageView.layoutParams.width = 140
                        imageView.layoutParams.height = 140
                    } else {
                        imageView.layoutParams.width = 130
                        imageView.layoutParams.height = 130
                    }
                }
            }
            // The swap happens only when the title matches and suvidhaEnabled is true. Every other
            // case restores the image block, which matters because holders are reused.
            if (item.type.title.contains(
                    Type.SUVIDHA_CLUB.title, false
                ) && suvidhaEnabled
            ) {
                constraintImageLayout.visibility = View.GONE
                textViewTwo.visibility = View.VISIBLE
            } else {
                constraintImageLayout.visibility = View.VISIBLE
                textViewTwo.visibility = View.GONE
            }
            HashCombiner.bindItem(item, textView)
            imageView.setImageResource(item.imgId)
            // A type with no entry leaves isClickable as the view already has it, while an entry
            // set to false makes the view not clickable.
            if (typeEnabled.containsKey(item.type.name)) textViewThree.isClickable =
                typeEnabled[item.type.name] == true
            textViewThree.setOnClickListener(
                ActionClickListener(
                    this@HomeListAdapter, currentItem, item, 2
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HomeListViewHolder(
            ItemViewallAdapterBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
        )

    override fun getItemCount(): Int {
        return items.size
    }
}
