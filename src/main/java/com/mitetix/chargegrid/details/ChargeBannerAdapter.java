/*
 * Recycler adapter that shows a list of image URLs as banners. Each row is inflated from
 * charge_grid_banner_layout and keeps the parent's context and its detailBanner image view. On
 * bind, Glide loads the URL into that view with centre crop, showing a spinning progress drawable
 * while it loads. Disk caching is off and a time-based signature is applied, so each bind requests
 * the image again.
 */
package com.mitetix.chargegrid.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.BaseBinding;

import java.util.ArrayList;
import java.util.List;

public final class ChargeBannerAdapter extends BaseRecyclerAdapter {

    /**
     * Held by reference. Item count and binding read it directly, so it must not change without
     * notifying the adapter.
     */
    public final List<String> banners;

    public ChargeBannerAdapter(ArrayList arrayList) {
        this.banners = arrayList;
    }

    @Override
    public final int getItemCount() {
        return banners.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row to the list itself.
        BaseBinding bDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.charge_grid_banner_layout, viewGroup, false);
        return new BannerViewHolder(bDataBinding, viewGroup.getContext());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Position i must be below banners.size(), the count reported to RecyclerView.
        String url = banners.get(i);
        Context context = ((BannerViewHolder) viewHolder).context;
        // Spinner shown while the banner loads
        androidx.swiperefreshlayout.widget.CircularProgressDrawable circularProgressDrawable = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(context);
        // The stroke width and centre radius are in pixels. invalidateSelf after each change
        // redraws the drawable with the new geometry.
        circularProgressDrawable.setStrokeWidth(5.0f);
        circularProgressDrawable.invalidateSelf();
        int centerRadius = 30;
        circularProgressDrawable.setCenterRadius((float) centerRadius);
        circularProgressDrawable.invalidateSelf();
        // The spinner animates only after start; it is used as Glide's placeholder until the image
        // arrives.
        circularProgressDrawable.start();

        // The signature is the current time in milliseconds, so the cache key differs on every
        // bind and a cached copy is never matched.
        RequestOptions options = new RequestOptions()
                .placeholder(circularProgressDrawable)
                .signature(new com.bumptech.glide.signature.ObjectKey(String.valueOf(System.currentTimeMillis())))
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        ((RequestBuilder) ((RequestBuilder) Glide
                .with(context)
                .load(url)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.NONE))
                .centerCrop())
                .into(((BannerViewHolder) viewHolder).imageView);
    }

    /**
     * Keeps the parent's context for Glide and looks up the banner image view once, when the
     * holder is created.
     */
    public final class BannerViewHolder extends BaseViewHolder {
        public final Context context;
        public final ImageView imageView;

        public BannerViewHolder(BaseBinding binding, Context context) {
            super(binding.getRoot());
            this.context = context;
            imageView = itemView.findViewById(R.id.detailBanner);
        }
    }

}
