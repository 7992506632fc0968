/*
 * Holds one KYC document's type ID, document ID and file name.
 */
package com.mitetix.model

data class KycDocumenModel(
    val documentTypeID:Int,
    val documentID:String,
    val fileName:String
)
