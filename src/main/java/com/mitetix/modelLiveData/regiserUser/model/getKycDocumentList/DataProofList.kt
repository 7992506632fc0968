/*
 * A proof type's id and name, as held in Data.proofList.
 */
package com.mitetix.modelLiveData.regiserUser.model.getKycDocumentList

data class DataProofList(
       val proof_Id :Int,
        val proof_name :String
)
