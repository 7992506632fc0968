package com.mitetix.lubes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.adapter.ItemClickListener3
import com.mitetix.constants.PositionListener

/**
 * The tiles of the lubes home screen, each an icon and a title, three to a row: a tile takes a
 * third of itemWidth (the screen width). A tap tells the listener the tile's position.
 */
class LubesTileAdapter(private val tiles: List<Pair<Int, String>>) :
    RecyclerView.Adapter<LubesTileAdapter.LubesTileViewHolder>() {

    var itemWidth = 0

    @JvmField
    var listener: PositionListener? = null

    fun setOnItemClickListener(listener: PositionListener) {
        this.listener = listener
    }

    class LubesTileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.iv_TileIcon)
        val title: AppCompatTextView = view.findViewById(R.id.tv_TileTitle)

        companion object {
            const val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LubesTileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lubes_tile, parent, false)
        if (itemWidth > 0) view.layoutParams.width = itemWidth / 3
        return LubesTileViewHolder(view)
    }

    override fun getItemCount(): Int = tiles.size

    override fun onBindViewHolder(holder: LubesTileViewHolder, position: Int) {
        holder.icon.setImageResource(tiles[position].first)
        holder.title.text = tiles[position].second
        holder.itemView.setOnClickListener(ItemClickListener3(this, position, 11))
    }
}
