/*
 * Sets up the pay-by-QR screen on top of PayByQrBaseFragment. After the view exists, it binds the
 * layout, relabels the save button as a payment action, hides the title, shows the logo and hands
 * the layout a ScannerLauncher. launchScanner is static so any BaseFragment can open the scanner.
 * It sets the product category, passes two arguments and shows the scanner in content_frame.
 */
package com.mitetix.lubes;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.constants.AppConstants;
import com.mitetix.constants.enums.ProductCategory;
import com.mitetix.databinding.LubeBinding;
import com.mitetix.fragments.ScannerViewFragment;

import kotlin.Pair;
import app.payment.ui.ClickDispatcher3;

public final class PayByQrFragment extends PayByQrBaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public LubeBinding binding;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any binding field is used below; it binds the view that already exists
        // rather than inflating a new one.
        binding = (LubeBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_info_pay_by_qr_constraint);

        bindViews();

        binding.saveButton.setText(getString(R.string.title_make_payment));
        getTitleText().setVisibility(View.GONE);
        getLogoImage().setVisibility(View.VISIBLE);

        // The layout gets this as its lubeItem variable and calls launchScanner on it.
        binding.setLubeItem(new ScannerLauncher());
        binding.checkBox.setOnClickListener(new ClickDispatcher3(this, 16));
    }

    /**
     * Gives the layout access to the enclosing fragment's scanner launch.
     */
    public final class ScannerLauncher {
        public ScannerLauncher() {
        }

        public final void launchScanner() {
            PayByQrFragment.launchScanner(PayByQrFragment.this);
        }
    }

    /** Opens the lubes payment's scanner from {@code from}; LubesFragment's QR image does so directly when "dontshowagain" is set. */
    public static void launchScanner(BaseFragment from) {
        ScannerViewFragment scanner = new ScannerViewFragment();
        // Set on a static field before the scanner is shown, so any later reader of AppConstants
        // sees FUEL until it is changed.
        AppConstants.productCategory = ProductCategory.FUEL;
        // The second argument is the simple class name of LubesFragment, not of the fragment
        // passed in as from.
        scanner.setArguments(BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", Boolean.FALSE), new Pair<>("INTENT_DATA_2", LubesFragment.class.getSimpleName())));
        from.showFragment(scanner, R.id.content_frame, true, "", false);
    }
}
