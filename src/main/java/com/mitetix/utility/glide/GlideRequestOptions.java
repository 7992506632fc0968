package com.mitetix.utility.glide;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls return this type.
 */
public final class GlideRequestOptions extends RequestOptions {
    /**
     * Every override except j passes to the superclass and casts the result to this class. If the
     * superclass returns another type, the cast throws ClassCastException.
     */
    @Override
    public BaseRequestOptions w(Transformation transformation) {
        // Passes true as the second argument to transform, unlike the one-argument form.
        return (GlideRequestOptions) transform(transformation, true);
    }

    @Override
    public BaseRequestOptions A() {
        return (GlideRequestOptions) super.A();
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> options) {
        // Callers keep chaining on GlideRequestOptions after merging in options of any
        // BaseRequestOptions type.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone and d_5 both go through super.d_5(), so a change to one should be made to the
        // other.
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public BaseRequestOptions d_5() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public BaseRequestOptions decode(Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public BaseRequestOptions h(int value) {
        return (GlideRequestOptions) super.h(value);
    }

    @Override
    public BaseRequestOptions j() {
        // Sets t directly and returns this; the superclass j never runs, so none of its other
        // handling applies here.
        t = true;
        return this;
    }

    @Override
    public BaseRequestOptions k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public BaseRequestOptions l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public BaseRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public BaseRequestOptions p(int value) {
        return (GlideRequestOptions) super.p(value);
    }

    @Override
    public BaseRequestOptions q(CircularProgressDrawable drawable) {
        return (GlideRequestOptions) super.q(drawable);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        // The value is not checked against the option's type at this point.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public BaseRequestOptions signature(Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public BaseRequestOptions v() {
        return (GlideRequestOptions) super.v();
    }
}
