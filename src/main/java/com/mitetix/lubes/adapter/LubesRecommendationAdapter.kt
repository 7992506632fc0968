package com.mitetix.lubes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mitetix.R

/**
 * The lubes recommended for the chosen vehicle, company, model and fuel: one row per lube, showing
 * the picture its brand link points at. The list is the recommendation screen's own, redrawn in
 * place when the screen clears or refills it.
 */
class LubesRecommendationAdapter(private val lubeLinks: List<String>) :
    RecyclerView.Adapter<LubesRecommendationAdapter.LubeViewHolder>() {

    class LubeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lubeImage: AppCompatImageView = view.findViewById(R.id.iv_LubeImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LubeViewHolder =
        LubeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lube_recommendation, parent, false))

    override fun getItemCount(): Int = lubeLinks.size

    override fun onBindViewHolder(holder: LubeViewHolder, position: Int) {
        Glide.with(holder.lubeImage).load(lubeLinks[position]).into(holder.lubeImage)
    }
}
