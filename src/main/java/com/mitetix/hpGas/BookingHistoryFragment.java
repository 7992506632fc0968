/*
 * Sets up the booking history screen once its view exists: it binds the view to a data-binding
 * object, sets the title, installs a HistoryHandler as the binding's model, and fills the pager
 * with a single order history page. A PagerVisibilityListener built around this fragment then
 * receives the pager's page changes.
 */
package com.mitetix.hpGas;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.adapter.TabPagerAdapter;
import com.mitetix.databinding.HpGasPagerBinding2;

public final class BookingHistoryFragment extends BookingHistoryBaseFragment {


    /**
     * Index passed to setTitle for the only history tab.
     */
    public static final int HISTORY_TAB = 0;
    public HpGasPagerBinding2 binding;
    public TabPagerAdapter pagerAdapter;
    public HistoryHandler historyHandler;


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must be assigned here first, because every later step in this method reads it
        // through getBinding().
        binding = (HpGasPagerBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_hp_gas_booking_history);
        setTitle(HISTORY_TAB, "Refill Order History");
        historyHandler = new HistoryHandler();
        getBinding().setHpGasModel(historyHandler);
        // The page is registered with this fragment's child manager, not with the activity's
        // fragment manager.
        pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager());
        pagerAdapter.addFragment(new OrderHistoryFragment(), "ORDER HISTORY");
        getBinding().pager.setAdapter(pagerAdapter);
        getBinding().pager.addOnPageChangeListener(new PagerVisibilityListener(this));
    }

    public final HpGasPagerBinding2 getBinding() {
        return binding;
    }


    public final class HistoryHandler {
        // JAVA: the screen, for the data binding's tab click listeners
        public final BookingHistoryFragment fragment = BookingHistoryFragment.this;
    }
}
