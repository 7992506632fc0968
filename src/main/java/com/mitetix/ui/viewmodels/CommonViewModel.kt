package com.mitetix.ui.viewmodels

/** The view model over the common repository ([EditProfileViewModel.getCommonRepo]). */
typealias CommonViewModel = EditProfileViewModel
