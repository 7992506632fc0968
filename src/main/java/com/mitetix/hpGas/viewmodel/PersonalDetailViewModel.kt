package com.mitetix.hpGas.viewmodel

import com.mitetix.base.BaseViewModel
import com.mitetix.ui.repos.CustomerRepository
import com.mitetix.ui.repos.checkDuplicateRequest

class PersonalDetailViewModel(val repository: CustomerRepository):BaseViewModel() {

    /** Whether a connection request already exists for the outlet and mobile number. */
    suspend fun checkDuplicate(outletCode: String, mobile: String) = repository.checkDuplicateRequest(outletCode, mobile)

    companion object {
        /**
         * Null fails; characters at or below space are trimmed first, so "  ab  " counts as 2.
         */
        fun hasMinLength4(str: String?): Boolean {
            val minLength = 4
            return str != null && str.trim { it <= ' ' }.length >= minLength  // Trim leading/trailing spaces and control characters
        }
        fun hasMinLength6(str: String?): Boolean {
            // Length must exceed 5, so this requires at least 6 trimmed characters.
            val minLength = 5
            return str != null && str.trim { it <= ' ' }.length > minLength  // Trim leading/trailing spaces and control characters
        }
    }

}
