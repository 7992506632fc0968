/*
 * Handles a product choice on LubesRecommendationFragment. A new choice clears any brand picked
 * before. A choice past position 0 stores the product and fetches the fuel list for the stored
 * company, the stored vehicle and this product. FetchFuelListTask writes into a new
 * MutableLiveData, and FuelListResponseHandler observes it through the fragment.
 */
package com.mitetix.lubes;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.lubes.model.fuelList.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.ui.viewmodels.FetchFuelListTask;
import com.mitetix.ui.viewmodels.HpLubesViewModel;

public final class FuelSelectionListener implements AdapterView.OnItemSelectedListener {
    public final LubesRecommendationFragment fragment;

    public FuelSelectionListener(LubesRecommendationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LubesRecommendationFragment fragment = this.fragment;
        com.dynatrace.android.callback.a_2.u(view);
        try {
            // A new choice here drops the brand picked before.
            String selectedBrand = fragment.getSelectedBrand();
            // Only the brand is cleared; this spinner sets the product itself, so the product is
            // not blanked first.
            if (selectedBrand != null && selectedBrand.length() > 0) {
                ArrayAdapter<String> brandAdapter = fragment.getBrandAdapter();
                if (brandAdapter != null) {
                    brandAdapter.clear();
                }
                fragment.setSelectedBrand("");
                LubesRecommendationFragment.resetLubeList(fragment);
                LubesRecommendationFragment.updateSubmitButton(fragment);
            }
            // Position 0 starts no fetch, so the brand stays cleared and the stored product is not
            // changed.
            if (position > 0) {
                String product = String.valueOf(parent != null ? parent.getItemAtPosition(position) : null);
                fragment.setSelectedProduct(product);
                // Company and vehicle are read from what the earlier spinners stored, after the
                // new product is saved.
                String company = fragment.getSelectedCompany();
                String vehicle = fragment.getSelectedVehicle();
                fragment.showLoadingDialog();
                HpLubesViewModel viewModel = fragment.getViewModel();
                androidx.lifecycle.MutableLiveData<Result2<Response<Data>>> result = new androidx.lifecycle.MutableLiveData<>();
                kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new FetchFuelListTask(result, viewModel, company, vehicle, product, null));
                ObserverExtensionsKt.observe(fragment, result, new FuelListResponseHandler(fragment));
            }
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
