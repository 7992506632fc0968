package com.mitetix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import com.mitetix.editprofile.EditProfileRepository;

/**
 * Adds no logic of its own; callers use the injected repository directly.
 */
public final class EditProfileViewModel extends ViewModel {

    public final EditProfileRepository repository;

    public EditProfileViewModel(EditProfileRepository repository) {
        this.repository = repository;
    }

    /** The same repository, under the name the start screens use. */
    public final EditProfileRepository getCommonRepo() {
        return repository;
    }
}
