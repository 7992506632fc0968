/*
 * Handles a state choice on AddNewAddressFragment. It stores the state code of the item at the
 * chosen position. A choice past position 0 also fetches the districts for that code.
 * FetchDistrictListTask runs as a coroutine that writes into a new MutableLiveData, and
 * DistrictSpinnerHandler observes it through the fragment.
 */
package com.mitetix.lubes;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.extensions.ObserverExtensionsKt;

import com.mitetix.net.response.Response;
import com.mitetix.ui.viewmodels.FetchDistrictListTask;
import com.mitetix.ui.viewmodels.HpLubesViewModel;

import java.util.List;

public final class StateSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddNewAddressFragment fragment;

    public StateSelectionListener(AddNewAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AddNewAddressFragment fragment = this.fragment;
        com.dynatrace.android.callback.a_2.u(view);
        try {
            // This runs for every position, position 0 included, so itemList needs an entry at
            // each spinner position or get() throws.
            String selectedState = String.valueOf(fragment.getItemList().get(position).getStateCode());
            fragment.setSelectedState(selectedState);
            // At position 0 the item's code is still stored, but no districts are fetched.
            if (position > 0) {
                // String.valueOf on a String gives the same text, so stateCode always equals
                // selectedState here.
                String stateCode = String.valueOf(selectedState);
                fragment.showLoadingDialog();
                HpLubesViewModel viewModel = fragment.getViewModel();
                // A new LiveData per choice, so the handler sees only the districts for this
                // state.
                androidx.lifecycle.MutableLiveData<com.mitetix.net.Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress.Data>>>> result = new androidx.lifecycle.MutableLiveData<>();
                kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new FetchDistrictListTask(result, viewModel, stateCode, null));
                ObserverExtensionsKt.observe(fragment, result, new DistrictSpinnerHandler(fragment));
            }
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
