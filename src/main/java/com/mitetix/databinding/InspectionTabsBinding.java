/*
 * Holds four views of a tab screen (a button, a text view, a tab layout and a pager), each looked
 * up once by id in bind(), with no data binding behaviour.
 */
package com.mitetix.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class InspectionTabsBinding {

    public final AppCompatButton button;
    public final AppCompatTextView textView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Stores each view as given, without null or type checks.
     */
    public InspectionTabsBinding(AppCompatButton button,
            AppCompatTextView textView,
            TabLayout tabLayout,
            ViewPager2 viewPager
    ) {
        this.button = button;
        this.textView = textView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** The views of fragment_my_upi_id, looked up by id. */
    public static InspectionTabsBinding bind(android.view.View view) {
        // findViewById returns null for an id that is not in the tree, so any field can end up
        // null; a view of a different type makes the inferred cast throw ClassCastException.
        return new InspectionTabsBinding(view.findViewById(com.mitetix.R.id.button),
                view.findViewById(com.mitetix.R.id.textView),
                view.findViewById(com.mitetix.R.id.tabLayout),
                view.findViewById(com.mitetix.R.id.viewPager));
    }
}
