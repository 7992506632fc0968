/*
 * Handles a vehicle choice on LubesRecommendationFragment. It first clears any product and brand
 * picked for the earlier choice, then records the new vehicle and starts fetching the company
 * list. FetchCompanyListTask runs as a coroutine and writes its response into a new
 * MutableLiveData, which CompanyListHandler observes through the fragment, so the result reaches
 * the fragment again. Position 0 sets no vehicle and starts no fetch.
 */
package com.mitetix.lubes;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.lubes.model.getCompanyList.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.ui.viewmodels.FetchCompanyListTask;
import com.mitetix.ui.viewmodels.HpLubesViewModel;

public final class CompanySelectionListener implements AdapterView.OnItemSelectedListener {
    public final LubesRecommendationFragment fragment;

    public CompanySelectionListener(LubesRecommendationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LubesRecommendationFragment fragment = this.fragment;
        com.dynatrace.android.callback.a_2.u(view);
        try {
            // A new choice here drops the product and brand picked before.
            String selectedProduct = fragment.getSelectedProduct();
            String selectedBrand = fragment.getSelectedBrand();
            // Skipped when both are null or empty, so the adapters and lube list stay as they are.
            if ((selectedProduct != null && selectedProduct.length() > 0)
                    || (selectedBrand != null && selectedBrand.length() > 0)) {
                ArrayAdapter<String> productAdapter = fragment.getProductAdapter();
                if (productAdapter != null) {
                    productAdapter.clear();
                }
                ArrayAdapter<String> brandAdapter = fragment.getBrandAdapter();
                if (brandAdapter != null) {
                    brandAdapter.clear();
                }
                fragment.setSelectedProduct("");
                fragment.setSelectedBrand("");
                // Both run after product and brand are set to empty strings, so they run with no
                // product or brand chosen.
                LubesRecommendationFragment.resetLubeList(fragment);
                LubesRecommendationFragment.updateSubmitButton(fragment);
            }
            // Only positions above 0 store a vehicle and fetch; for example, position 2 reads the
            // third item of the adapter.
            if (position > 0) {
                // With a null parent, String.valueOf stores the text "null", not a null reference.
                String vehicle = String.valueOf(parent != null ? parent.getItemAtPosition(position) : null);
                fragment.setSelectedVehicle(vehicle);
                fragment.showLoadingDialog();
                HpLubesViewModel viewModel = fragment.getViewModel();
                // Each selection gets its own LiveData, so this handler observes only the fetch
                // started here.
                androidx.lifecycle.MutableLiveData<Result2<Response<Data>>> result = new androidx.lifecycle.MutableLiveData<>();
                kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new FetchCompanyListTask(result, viewModel, vehicle, null));
                ObserverExtensionsKt.observe(fragment, result, new CompanyListHandler(fragment));
            }
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
