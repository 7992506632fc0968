/*
 * Abstract binding for a profile header that holds a circular image view, two text views and one
 * bindable variable of type LocationPermissionChecker. The views are fixed in the constructor, and
 * the variable is set through the abstract setter, which a subclass must implement.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.dashboard.HomePageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    /**
     * Bindable, so the processor assigns it a property id for change notifications; it is null
     * until setProfile stores a value.
     */
    @Bindable
    public HomePageActivity.LocationPermissionChecker mProfile;
    public final CircleImageView profileImage;
    public final AppCompatTextView tvMobileNumber;
    public final AppCompatTextView tvUserName;

    /**
     * The first text view is the mobile number and the second the user name. 0 means no observable fields
     * are tracked.
     */
    public ProfileHeaderBinding(Object obj, View view, CircleImageView profileImage, AppCompatTextView tvMobileNumber, AppCompatTextView tvUserName) {
        super(obj, view, 0);
        this.profileImage = profileImage;
        this.tvMobileNumber = tvMobileNumber;
        this.tvUserName = tvUserName;
    }

    /**
     * The annotation allows null, which clears the variable.
     */
    public abstract void setProfile(@Nullable HomePageActivity.LocationPermissionChecker locationPermissionChecker);
}
