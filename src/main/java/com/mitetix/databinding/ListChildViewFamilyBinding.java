package com.mitetix.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain view holder for a family member row (list_child_view_family): the tappable content area,
 * the member's number (titleText) and name (subtitleText).
 */
public final class ListChildViewFamilyBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public ListChildViewFamilyBinding(ConstraintLayout root, ConstraintLayout contentLayout, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
