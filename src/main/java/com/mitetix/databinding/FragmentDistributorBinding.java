package com.mitetix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

/**
 * The distributor search list (fragment_distributor): the included top header, the search field,
 * the list and its progress bar.
 */
public abstract class FragmentDistributorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TopHeaderBinding topHeader;

    public FragmentDistributorBinding(Object bindingComponent, View root, AppCompatEditText searchInput,
            RecyclerView resultList, ProgressBar progressBar, TopHeaderBinding topHeader) {
        // One observed local field: the included header.
        super(bindingComponent, root, 1);
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.progressBar = progressBar;
        this.topHeader = topHeader;
    }

    /** The binding of an inflated fragment_distributor layout. */
    @NonNull
    public static FragmentDistributorBinding bind(@NonNull View view) {
        return (FragmentDistributorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_distributor);
    }
}
