/*
 * Wraps one KYC image upload: the constructor captures the target LiveData, the KycStepsViewModel,
 * the image type and the file, and run() uploads them through the repository and posts the result.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.uploadImage.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import java.io.File

class KycUploadImageCoroutine(
    private val result2: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: KycStepsViewModel,
    private val imageType: String,
    private val imageFile: File?
) {

    /**
     * Must be called from a coroutine; a null imageFile is passed on as is.
     */
    suspend fun run() {

        // The repository switches to the IO dispatcher itself
        val result = viewModel.repository.doUploadImage(
            imageFile,
            imageType
        )

        result2.postValue(result)
    }

}
