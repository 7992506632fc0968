package androidx.constraintlayout.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.mitetix.R;

/**
 * A view binding that R8 moved into this package: the statement filter's option row
 * (list_filter_option: a check box with the option's description and its count).
 */
public final class FilterOptionRowBinding implements ViewBinding {
    /** The row's root. */
    public final View root;
    public final View rootView;
    /** The check box. */
    public final View checkBox;
    /** The count. */
    public final View count;

    public FilterOptionRowBinding(View root, View checkBox, View count) {
        this.root = root;
        this.rootView = root;
        this.checkBox = checkBox;
        this.count = count;
    }

    /** Inflates a row for the parent, not attached to it. */
    public static FilterOptionRowBinding a(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.list_filter_option, parent, false);
        return new FilterOptionRowBinding(root, root.findViewById(R.id.filterOptionCheckBox), root.findViewById(R.id.filterOptionCount));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
