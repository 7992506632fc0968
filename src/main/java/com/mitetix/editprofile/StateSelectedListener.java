/*
 * When a state is picked in a spinner, this stores its code on EditProfileFragment and starts
 * loading that state's districts. LoadDistrictsCoroutine is launched with the view model, the
 * state code and a fresh LiveData. The fragment observes that LiveData through
 * DistrictListObserver.
 */
package com.mitetix.editprofile;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.modelLiveData.regiserUser.model.getStateList.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;

import java.util.List;

public final class StateSelectedListener implements AdapterView.OnItemSelectedListener {
  public final EditProfileFragment fragment;

  public StateSelectedListener(EditProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    com.dynatrace.android.callback.a_2.u(view);
    try {
      // Position 0 is ignored, so picking the placeholder neither changes selectedDistrict nor
      // loads districts.
      if (position > 0) {
        // The first spinner entry is a placeholder, so the list is offset by one.
        fragment.selectedDistrict = String.valueOf(fragment.cities.get(position - 1).getStateCode());
        // The code is parsed only to test it. For example, a state code of 7 loads districts,
        // while 0 or below stops after storing it.
        int parsedCode = Integer.parseInt(fragment.selectedDistrict);

        if (parsedCode > 0) {
          String stateCode = fragment.selectedDistrict;
          EditViewModel viewModel = fragment.getEditViewModel();
          // Each selection creates its own LiveData, which is handed to the coroutine and watched
          // by a new observer.
          androidx.lifecycle.MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data>>>> districts = new androidx.lifecycle.MutableLiveData<>();
          kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
              new LoadDistrictsCoroutine(districts, viewModel, stateCode, null));
          ObserverExtensionsKt.observe(fragment, districts, new DistrictListObserver(fragment));
        }
      }
      com.dynatrace.android.callback.a_2.v();
    } catch (Throwable throwable) {
      com.dynatrace.android.callback.a_2.v();
      throw throwable;
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {
    // intentionally empty
  }
}
