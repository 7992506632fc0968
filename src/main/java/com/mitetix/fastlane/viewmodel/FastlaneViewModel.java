/*
 * View model for Fastlane screens that gives each caller a fresh LiveData. Tag references are
 * checked at once, while vehicle lists and vehicle tags are loaded by coroutines that receive the
 * LiveData, this view model and the request values, then fill in the result later. finishActivity
 * and messageLiveData are exposed for the host to observe.
 */
package com.mitetix.fastlane.viewmodel;

import androidx.appcompat.app.b0;
import androidx.lifecycle.MutableLiveData;

import com.mitetix.R;
import com.mitetix.base.BaseViewModel;
import com.mitetix.constants.enums.ResultState;
import com.mitetix.fastlane.repository.FastlaneRepository;
import com.mitetix.modelLiveData.regiserUser.model.fastlane.VehicleListModel;
import com.mitetix.modelLiveData.regiserUser.model.fastlane.VehicleTagModel;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.utility.Resource;

import java.util.List;

public final class FastlaneViewModel extends BaseViewModel {
    public final FastlaneRepository repository;
    public final MutableLiveData<String> messageLiveData;
    /** Set to 1 once the Fastlane registration is done, so the host can close the flow. */
    public final MutableLiveData<Integer> finishActivity = new MutableLiveData<>();

    public FastlaneViewModel(FastlaneRepository repository) {
        this.repository = repository;
        this.messageLiveData = new MutableLiveData<>();
    }

    // An empty tag reference posts a failure with an error message, anything else a success.
    public static MutableLiveData<Resource<Integer>> validateTagReference(String tagReference) {
        MutableLiveData<Resource<Integer>> liveData = new MutableLiveData<>();
        // tagReference must not be null, since length() is called on it. postValue delivers the
        // value later on the main thread, so the returned LiveData may still be empty when this
        // method returns. For "" the Resource is FAILED with R.string.tag_reference_error and
        // message "", and for "KA01" it is SUCCESS with 1000 and no message.
        if (tagReference.length() == 0) {
            Integer integer = R.string.tag_reference_error;
            liveData.postValue(new Resource<>(ResultState.FAILED, integer, "", null));
        } else {
            Integer integer = 1000;
            liveData.postValue(new Resource<>(ResultState.SUCCESS, integer, null, null));
        }
        return liveData;
    }

    /**
     * Returns the new LiveData at once and launches FetchVehicleListContinuation, which gets that
     * LiveData, this view model, userData and the fixed string "0", to fill it later; each call
     * starts its own coroutine.
     */
    public final MutableLiveData<Result2<Response<List<VehicleListModel>>>> fetchVehicleList(String userData) {
        MutableLiveData<Result2<Response<List<VehicleListModel>>>> liveData = new MutableLiveData<>();
        kotlinx.coroutines.BuildersKt.launch(b0.u(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchVehicleListContinuation(liveData, this, userData, "0", null));
        return liveData;
    }

    /**
     * Follows the same pattern as fetchVehicleList, passing vehicleNumber, city and the fixed
     * value "STICKERTAG" to VehicleTagMappingContinuation.
     */
    public final MutableLiveData<Result2<Response<List<VehicleTagModel>>>> fetchVehicleTags(String vehicleNumber, String city) {
        MutableLiveData<Result2<Response<List<VehicleTagModel>>>> mutableLiveData = new MutableLiveData<>();
        kotlinx.coroutines.BuildersKt.launch(b0.u(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VehicleTagMappingContinuation(mutableLiveData, this, vehicleNumber, city, "STICKERTAG", null));
        return mutableLiveData;
    }
}
