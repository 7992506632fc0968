/*
 * RecyclerView adapter that shows one banner image for each entry of the list it was given. Each
 * bind loads the banner's dashboard image with Glide, with disk caching off and a fresh time-based
 * signature. It also attaches a MultiClickListener built from code 1, this adapter and that
 * banner. Any load error is logged, not thrown.
 */
package com.mitetix.dashboard;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitetix.R;
import com.mitetix.adapter.MultiClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.dashboard.model.BannerImages;
import com.mitetix.databinding.ImageBinding;
import com.mitetix.utility.glide.GlideRequestManager;

import java.util.ArrayList;

public final class BannerAdapter extends BaseRecyclerAdapter {
    /**
     * Stored as passed; getItemCount and each bind read it live.
     */
    public final ArrayList<BannerImages> banners;
    public kotlin.jvm.functions.Function2<? super String, ? super Integer, kotlin.Unit> listener;

    public BannerAdapter(ArrayList<BannerImages> banners){
        super();
        this.banners=banners;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        BannerImages banner=this.banners.get(position);
        // The options start empty and gain only the NONE disk strategy and the signature.
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> baseOptions = new com.bumptech.glide.request.RequestOptions();
        com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
        // A time-based signature forces the banner to be reloaded each time
        com.bumptech.glide.request.RequestOptions options = baseOptions.diskCacheStrategy(cacheStrategy)
                .signature(new com.bumptech.glide.signature.ObjectKey(String.valueOf(System.currentTimeMillis())));
        ImageBinding binding = holder.binding;

        // The click listener is set before the image load, so it is in place even if the load
        // fails.
        binding.imageView.setOnClickListener(new MultiClickListener(1, this, banner));
        try{
            Context context = holder.context;
            ((GlideRequestManager) Glide.with(context)).load(banner.getDashboardImage()).apply(options).diskCacheStrategy(cacheStrategy).into(binding.imageView);
        } catch (Exception e) {
            Log.e("Error", e.getLocalizedMessage(), e);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself.
        ImageBinding binding= DataBindingUtil.inflate(layoutInflater, R.layout.banner_layout, parent, false);
        // The parent's context is kept in the holder for Glide.with during binding.
        return new BannerViewHolder(binding, parent.getContext());
    }

    @Override
    public final int getItemCount() {
        return banners.size();
    }

    // view holder
    public final class BannerViewHolder extends BaseViewHolder {
        public final ImageBinding binding;
        public final Context context;

        public BannerViewHolder(ImageBinding binding, Context context) {

            super(binding.getRoot());
            this.binding=binding;
            this.context=context;
        }
    }
}
