package com.mitetix.ui.viewmodels

/** The KYC screens name the KYC view model [KycViewModel] as KycViewModel2. */
typealias KycViewModel2 = KycViewModel
