package com.mitetix.ui.viewmodels

/**
 * The application holds the view model that the component injects into it, an
 * [EditProfileViewModel], under this name.
 */
typealias AppViewModel = EditProfileViewModel
