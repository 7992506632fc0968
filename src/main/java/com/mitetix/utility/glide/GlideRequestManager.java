/*
 * Glide RequestManager that hands out GlideRequestBuilder instances and keeps its stored default
 * options typed as GlideRequestOptions. The as override builds GlideRequestBuilder directly. The
 * superclass asBitmap, asGif, asDrawable and load methods start from as, so the casts in their
 * overrides hold.
 */
package com.mitetix.utility.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Passes this manager into the builder so that builder's requests are tracked here.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Uri uri) {
        // The superclass goes through asDrawable and then load, so the result is a Drawable
        // builder created by as above.
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    protected synchronized void setRequestOptions(RequestOptions options) {
        // super.setRequestOptions only ever receives GlideRequestOptions. Other options are applied
        // onto a new GlideRequestOptions first, so later chained calls keep that type.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // apply copies the fields set on the given options onto a new instance. For example, a
            // plain RequestOptions with centerCrop and a placeholder becomes a GlideRequestOptions
            // that carries both.
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
