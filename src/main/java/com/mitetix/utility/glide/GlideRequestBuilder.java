package com.mitetix.utility.glide;

import android.content.Context;
import android.net.Uri;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.mitetix.tpap.merchantpayment.GifRequestListener;

/**
 * Request builder whose chained calls return this type.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * load(Uri), K and load(String) all go through M, so model handling in M applies to all three.
     * Every override casts its result to this class.
     */
    @Override
    public RequestBuilder load(Uri uri) {
        return (GlideRequestBuilder) M(uri);
    }

    @Override
    public RequestBuilder K(Object model) {
        return (GlideRequestBuilder) M(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return (GlideRequestBuilder) M(string);
    }

    @Override
    public BaseRequestOptions w(Transformation transformation) {
        // Passes true to transform, like the matching method in GlideRequestOptions.
        return (GlideRequestBuilder) transform(transformation, true);
    }

    /**
     * transcodeClass fixes TranscodeType. In GlideRequestManager, as() builds these with the
     * manager itself as requestManager.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public BaseRequestOptions A() {
        return (GlideRequestBuilder) super.A();
    }

    @Override
    public RequestBuilder B(RequestListener listener) {
        return (GlideRequestBuilder) super.B(listener);
    }

    @Override
    public RequestBuilder E_2() {
        return (GlideRequestBuilder) super.E_2();
    }

    @Override
    public RequestBuilder H(GifRequestListener listener) {
        // Takes a GifRequestListener rather than a plain RequestListener, as B does.
        return (GlideRequestBuilder) super.H(listener);
    }

    @Override
    public RequestBuilder load(Integer resourceId) {
        // Integer resource ids go to super.load, not M, unlike the other load overloads.
        return (GlideRequestBuilder) super.load(resourceId);
    }

    /**
     * Returns the generic type so chained calls keep TranscodeType.
     */
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public BaseRequestOptions c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone and d_5 both call super.E_2(), so all three return the same kind of result.
        return (GlideRequestBuilder) super.E_2();
    }

    @Override
    public BaseRequestOptions d_5() {
        // Goes to E_2, not to super.d_5, unlike GlideRequestOptions.
        return (GlideRequestBuilder) super.E_2();
    }

    @Override
    public BaseRequestOptions decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    public BaseRequestOptions h(int value) {
        return (GlideRequestBuilder) super.h(value);
    }

    @Override
    public BaseRequestOptions j() {
        // Sets t directly and returns this; the superclass j is not called.
        t = true;
        return this;
    }

    @Override
    public BaseRequestOptions k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public BaseRequestOptions l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public BaseRequestOptions m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public BaseRequestOptions p(int value) {
        return (GlideRequestBuilder) super.p(value);
    }

    @Override
    public BaseRequestOptions q(CircularProgressDrawable drawable) {
        return (GlideRequestBuilder) super.q(drawable);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public BaseRequestOptions signature(Key key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    public BaseRequestOptions v() {
        return (GlideRequestBuilder) super.v();
    }
}
