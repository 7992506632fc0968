/*
 * Abstract data-binding base for a screen with a title, a subtitle, a recycler list and an
 * included header binding; it declares no bindable variables and tells the base of one observed
 * local field.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public static final int bindingVersion = 0;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TopHeaderBinding topHeader;

    public RecyclerListBinding3(Object bindingComponent,
                                View rootView,
                                TextView titleText,
                                TextView subtitleText,
                                RecyclerView recyclerView,
                                TopHeaderBinding topHeader) {
        // All four views are stored as given; the constructor performs no lookups of its own.
        super(bindingComponent, rootView, 1);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.topHeader = topHeader;
    }
}
