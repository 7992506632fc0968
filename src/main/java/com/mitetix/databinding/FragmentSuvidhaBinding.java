package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mitetix.R;

/**
 * Binding of fragment_suvidha.xml: the Suvidha options grid under the header.
 */
public abstract class FragmentSuvidhaBinding extends ViewDataBinding {
    @NonNull
    public final TopHeaderBinding headerInclude;
    @NonNull
    public final RecyclerView recycler;

    protected FragmentSuvidhaBinding(Object _bindingComponent, View _root, int _localFieldCount, TopHeaderBinding headerInclude, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        setContainedBinding(this.headerInclude);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentSuvidhaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_suvidha, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSuvidhaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSuvidhaBinding bind(@NonNull View view) {
        return (FragmentSuvidhaBinding) ViewDataBinding.bind(null, view, R.layout.fragment_suvidha);
    }
}
