/*
 * Gives typed access to the fragment_insta_fuel_preset layout: an image, a
 * ContentLoadingProgressBar, a RecyclerView, a message text and the included header. It has no
 * bindable variables, so it only hands out view references.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
   public final AppCompatImageView imageView;
   public final ContentLoadingProgressBar progressBar;
   public final RecyclerView recyclerView;
   public final TopHeaderBinding topHeader;
   public final AppCompatTextView messageText;

   public ProgressListBinding(Object bindingComponent, View root, AppCompatImageView imageView, ContentLoadingProgressBar progressBar, RecyclerView recyclerView, TopHeaderBinding topHeader, AppCompatTextView messageText) {
      // Reserves one observable local field slot in the base class.
      super(bindingComponent, root, 1);
      this.imageView = imageView;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.topHeader = topHeader;
      this.messageText = messageText;
   }

    // FUEL: the static bind/inflate of the generated binding
    public static ProgressListBinding bind(android.view.View view) {
        // Uses the default DataBindingComponent held by DataBindingUtil. The cast expects the view
        // to have been inflated from fragment_insta_fuel_preset, so that its generated binding is
        // this type.
        return (ProgressListBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_insta_fuel_preset);
    }
}
