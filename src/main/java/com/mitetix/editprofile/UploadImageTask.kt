package com.mitetix.editprofile

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.uploadImage.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadImageTask(
    private val liveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: EditViewModel,
    private val filename: String,
    private val file: File?
) {
    /**
     * doUploadImage takes the repository, then the file, then the filename; posts one result
     * computed on IO.
     */
    suspend fun run() {
        viewModel.getRepository!!.let { repo ->
            liveData.postValue(withContext(Dispatchers.IO) { EditRepository().doUploadImage(repo, file, filename) })
        }
    }
}
