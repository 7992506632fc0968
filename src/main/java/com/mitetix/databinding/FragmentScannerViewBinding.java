package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mitetix.R;

/**
 * Binding of fragment_scanner_view.xml: the frame the QR scanner's camera view is added to.
 */
public abstract class FragmentScannerViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;

    protected FragmentScannerViewBinding(Object bindingComponent, View root, FrameLayout frame) {
        super(bindingComponent, root, 0);
        this.frame = frame;
    }

    @NonNull
    public static FragmentScannerViewBinding bind(@NonNull View view) {
        return (FragmentScannerViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_scanner_view);
    }

    @NonNull
    public static FragmentScannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_scanner_view, root, attachToRoot);
    }
}
