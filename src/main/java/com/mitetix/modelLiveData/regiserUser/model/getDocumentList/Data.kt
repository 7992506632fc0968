package com.mitetix.modelLiveData.regiserUser.model.getDocumentList

import androidx.annotation.Keep

@Keep
data class Data(
    val DocumentId: Int,
    val DocumentName: String,
    val DocumentType: String
)
