/*
 * Plain holder of four views found elsewhere (a root layout, a content layout and two text views),
 * with no binding logic; each reference is set once in the constructor.
 */
package com.mitetix.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentViews {

// views
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;

  public ContentViews(final ConstraintLayout rootLayout, final ConstraintLayout contentLayout, 
    final AppCompatTextView titleText, final AppCompatTextView subtitleText) {

    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
