/*
 * Abstract binding that holds view references for the fragmnet_view_family_group layout: an avatar
 * image, a RecyclerView, title and subtitle text views, and an included TopHeaderBinding. bind and
 * inflate pass the layout id to ViewDataBinding, which returns the binding for that layout.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AvatarListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView avatarImage;

  public final RecyclerView recyclerView;

  public final TopHeaderBinding searchBar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public AvatarListBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatarImage, RecyclerView recyclerView, TopHeaderBinding searchBar,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // The 1 tells ViewDataBinding to reserve one tracked local field slot. searchBar is the only
    // included binding among the fields.
    super(_bindingComponent, _root, 1);
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

    /** The binding of an inflated fragmnet_view_family_group layout. */
    public static AvatarListBinding bind(android.view.View view) {
        // This uses a null binding component. The cast holds only when the view's root tag belongs
        // to fragmnet_view_family_group.
        return (AvatarListBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragmnet_view_family_group);
    }

    public static AvatarListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and adds it to parent only when attachToParent is
        // true. Otherwise parent only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragmnet_view_family_group, parent, attachToParent, null);
    }
}
