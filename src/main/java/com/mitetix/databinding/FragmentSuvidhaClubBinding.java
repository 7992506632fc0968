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
 * Binding of fragment_suvidha_club.xml: the Suvidha Club menu grid under the header.
 */
public abstract class FragmentSuvidhaClubBinding extends ViewDataBinding {
    @NonNull
    public final TopHeaderBinding headerBinding;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentSuvidhaClubBinding(Object _bindingComponent, View _root, int _localFieldCount, TopHeaderBinding headerBinding, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSuvidhaClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_suvidha_club, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSuvidhaClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSuvidhaClubBinding bind(@NonNull View view) {
        return (FragmentSuvidhaClubBinding) ViewDataBinding.bind(null, view, R.layout.fragment_suvidha_club);
    }
}
