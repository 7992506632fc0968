/*
 * Loads an LPG consumer's record and fills the consumer and distributor fields of the screen with
 * it. Each onStart launches a fresh fetch in the shared EditViewModel's scope and observes a new
 * LiveData for its result, so returning to the screen reloads it. The view binding exists only
 * between onViewCreated and onDestroyView, and the result callback reads it through getBinding.
 */
package com.mitetix.editprofile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.databinding.FragmentEditProfileLpgCustomerConstraintBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class LpgCustomerEditFragment : EditProfileLpgBaseFragment() {
    companion object{
        const val DEFAULT_INDEX = 0

    }

    /**
     * activityViewModels gives every fragment of the host activity the same EditViewModel, so
     * messages posted to messageLiveData here reach wherever that model is observed.
     */
    private val viewModel: EditViewModel by activityViewModels()

    private var binding: FragmentEditProfileLpgCustomerConstraintBinding? = null
    fun getBinding(): FragmentEditProfileLpgCustomerConstraintBinding? {
        return binding ?: null
    }

    override fun onStart() {
        super.onStart()

        val model = viewModel
        val consumerLiveData = MutableLiveData<Result2<Response<Data>>>()
        model.viewModelScope.launch {
            // postValue is used because it may be called off the main thread, and observers still
            // receive the value on the main thread.
            consumerLiveData.postValue(EditRepository().doConsumerDataFromMobileNumber(model.repository))
        }
        observeInOwner(consumerLiveData) { data ->
            when (data) {
                is Result2.ServerError -> {
                    // Server and resource errors both post the same plain ERROR message, and any
                    // other Result2 state is ignored.
                    viewModel.messageLiveData.postValue("ERROR")
                }
                is Result2.ResourceError -> {
                    viewModel.messageLiveData.postValue("ERROR")

                }
                is Result2.Success -> {
                    // Nothing is shown unless both the response and its data are non-null. The
                    // response's errorCode is posted as a message even on success.
                    data.data?.let { apiResponse ->
                        apiResponse.data?.let { consumer ->
                            viewModel.messageLiveData.postValue(apiResponse.data?.errorCode)


                        this.getBinding()!!.apply {
                        uniqueConsumerIdView.setText(consumer.uniqueConsumerId ?: "")
                        consumerNameView.setText(consumer.consumerName ?: "")
                        consumerNumberView.setText(consumer.consumerNumber.toString())
                        consumerPhoneView.setText(consumer.consumerPhone1 ?: "")
                        consumerAddressView.setText(consumer.consumerAddress ?: "")
                        consumerEmailView.setText(consumer.consumerEmail ?: "")
                        }

                        this.getBinding()!!.apply {
                        // A missing distributorDetails leaves every distributor field empty, and
                        // toString converts the values to text whatever their type.
                        distributorNameView.setText((consumer.distributorDetails?.distributorName ?: "").toString())
                        distributorNumberView.setText((consumer.distributorDetails?.distributorNumber ?: "").toString())
                        distributorAddressView.setText(consumer.distributorDetails?.distributorAddress ?: "")
                        distributorContactView.setText(consumer.distributorDetails?.distributorContact ?: "")
                        distributorEmailView.setText(consumer.distributorDetails?.distributorEmail ?: "")
                        }

                        }
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bind = FragmentEditProfileLpgCustomerConstraintBinding.bind(view)
        this.binding = bind

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be freed, since the fragment itself can
        // outlive them.
        this.binding = null
    }

}
