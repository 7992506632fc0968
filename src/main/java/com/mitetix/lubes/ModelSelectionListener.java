/*
 * Handles a company choice on LubesRecommendationFragment. It first clears any product and brand
 * picked for the earlier choice. A choice past position 0 then stores the company and fetches the
 * model list for that company and the stored vehicle. FetchModelListTask writes into a new
 * MutableLiveData, which ModelSpinnerHandler observes through the fragment. Position 0 only does
 * the clearing.
 */
package com.mitetix.lubes;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.lubes.model.getModelList.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.ui.viewmodels.FetchModelListTask;
import com.mitetix.ui.viewmodels.HpLubesViewModel;

public final class ModelSelectionListener implements AdapterView.OnItemSelectedListener {
    public final LubesRecommendationFragment fragment;

    public ModelSelectionListener(LubesRecommendationFragment fragment) {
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
            // Skipped when product and brand are both null or empty, so nothing is cleared twice.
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
                // Runs after both selections are set to empty strings, so the lube list and submit
                // button are updated with nothing picked.
                LubesRecommendationFragment.resetLubeList(fragment);
                LubesRecommendationFragment.updateSubmitButton(fragment);
            }
            // Only positions above 0 store a company and fetch; for example, position 1 reads the
            // adapter's second item.
            if (position > 0) {
                // A null parent stores the text "null", because String.valueOf turns a null Object
                // into that string.
                String company = String.valueOf(parent != null ? parent.getItemAtPosition(position) : null);
                fragment.setSelectedCompany(company);
                // The vehicle comes from the earlier vehicle choice and is read after the company
                // is saved.
                String vehicle = fragment.getSelectedVehicle();
                fragment.showLoadingDialog();
                HpLubesViewModel viewModel = fragment.getViewModel();
                // Each choice gets its own LiveData, so ModelSpinnerHandler sees only this fetch's
                // response.
                androidx.lifecycle.MutableLiveData<Result2<Response<Data>>> result = new androidx.lifecycle.MutableLiveData<>();
                kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new FetchModelListTask(result, viewModel, company, vehicle, null));
                ObserverExtensionsKt.observe(fragment, result, new ModelSpinnerHandler(fragment));
            }
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
