/*
 * Holds the views of the instafuel view-preset layout, together with a
 * ViewPresetFragment.ClickHandler variable. The views include a progress bar, a RecyclerView,
 * several ConstraintLayout sections and the included top_header binding. A concrete subclass
 * implements setViewModel and does the binding work; this type only stores the references passed
 * to its constructor. bind wraps an already inflated view of the fragment_insta_view_preset
 * layout.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.instafuel.viewpreset.ViewPresetFragment;

public abstract class ViewPresetBinding extends ViewDataBinding  {
  public static final int NO_FLAGS;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TopHeaderBinding headerBinding;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Set through setViewModel; the subclass reads it when binding.
   */
  @Bindable
  public ViewPresetFragment.ClickHandler mViewModel;

  static {
    NO_FLAGS = 0;
  }

  public ViewPresetBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView imageView, ConstraintLayout summaryLayout,
      ContentLoadingProgressBar progressBar, RecyclerView recyclerView,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      TopHeaderBinding headerBinding, AppCompatTextView titleText) {
    // Reserves one observed local field for change notifications.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.summaryLayout = summaryLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ViewPresetFragment.ClickHandler viewModel);

    // FUEL: the static bind/inflate of the generated binding
    public static ViewPresetBinding bind(android.view.View view) {
        // Uses the default binding component and the fragment_insta_view_preset layout id. The
        // cast assumes that layout's binding extends ViewPresetBinding.
        return (ViewPresetBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_insta_view_preset);
    }
}
