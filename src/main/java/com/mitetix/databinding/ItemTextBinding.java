/*
 * Plain holder for a ConstraintLayout root and its label text view, filled once by the
 * constructor; it does not extend ViewDataBinding.
 */
package com.mitetix.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTextBinding {
    public final ConstraintLayout rootView;

    public final TextView labelText;

    public ItemTextBinding(
            ConstraintLayout rootView,
            TextView labelText
    ) {
    this.rootView = rootView;
    this.labelText = labelText;
}
        }
