/*
 * View model holding only the EditProfileRepository passed to its constructor; it adds no
 * behaviour.
 */
package com.mitetix.ralnoria;

import androidx.lifecycle.ViewModel;

import com.mitetix.editprofile.EditProfileRepository;

public final class RalnoRiaViewModel extends ViewModel {
    public final EditProfileRepository editProfile;

    public RalnoRiaViewModel(EditProfileRepository editProfile) {
        this.editProfile = editProfile;
    }
}
