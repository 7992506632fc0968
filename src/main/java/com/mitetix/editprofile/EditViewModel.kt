package com.mitetix.editprofile

import android.os.Environment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.mitetix.base.BaseViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared by the edit-profile screens of one activity: holds the repository, the path of the last
 * captured photo and the message the pager shows.
 */
class EditViewModel(val repository: EditProfileRepository) : BaseViewModel() {

    /**
     * The same repository, for the tasks that read it as nullable.
     */
    val getRepository: EditProfileRepository?
        get() = repository

    /**
     * Absolute path of the file made by the last createImageFile call; empty before that.
     */
    var imagePath: String = ""

    val messageLiveData = MutableLiveData<String?>()

    /**
     * Makes an empty JPEG file for the camera to write into and remembers its path in imagePath.
     */
    fun createImageFile(activity: FragmentActivity?): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            imagePath = absolutePath
        }
    }
}
