/*
 * Holds a single image view reference for a layout with no observable fields, so it passes zero to
 * the superclass.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView imageView ;


	public ImageViewBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
		super(_bindingComponent, _root, 0);
		this.imageView = imageView;
	}

}
