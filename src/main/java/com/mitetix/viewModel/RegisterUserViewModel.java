/*
 * Holds five public LiveData slots, one per server call. The callback classes in this package
 * write them and UI observers read them. Each slot receives either a response body or null, so
 * null means failure or no data.
 */
package com.mitetix.viewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.GetAllAssociationResponse;
import com.mitetix.modelLiveData.regiserUser.model.getallpendingassociation.GetAllPendingAssociationResponse;
import com.mitetix.modelLiveData.regiserUser.model.lubes.getProductPrice.GetProductPriceByIdResponse;
import com.mitetix.modelLiveData.regiserUser.model.lubesOrderReplacement.GetLubesReplacementResponse;
import com.mitetix.modelLiveData.regiserUser.model.updateRequest.updateResponse;

public final class RegisterUserViewModel extends ViewModel {
    public MutableLiveData<GetAllPendingAssociationResponse> pendingAssociationData;
    /**
     * Written by UpdateRequestCallback; each of the other four fields pairs with its matching
     * callback in the same way.
     */
    public MutableLiveData<updateResponse> updateData;
    public MutableLiveData<GetLubesReplacementResponse> lubesReplacementData;
    /**
     * Callbacks hold the view model, not the LiveData, so they read this field only when a
     * response is delivered.
     */
    public MutableLiveData<GetAllAssociationResponse> associationData;
    public MutableLiveData<GetProductPriceByIdResponse> productPriceData;

    public RegisterUserViewModel() {
        // These instances are not stored in the fields above.
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

}
