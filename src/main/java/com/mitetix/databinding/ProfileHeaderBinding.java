package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.dashboard.HomePageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Header binding exposing the avatar, name and email views plus a bindable profile value.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @Bindable
    public HomePageActivity.LocationPermissionChecker profile;
    public final CircleImageView avatarView;
    public final AppCompatTextView emailView;
    public final AppCompatTextView nameView;

    /**
     * The first text view is the name and the second is the email. 0 means no observable fields
     * are tracked.
     */
    public ProfileHeaderBinding(Object obj, View view, CircleImageView circleImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.avatarView = circleImageView;
        this.nameView = appCompatTextView;
        this.emailView = appCompatTextView2;
    }

    /**
     * Accepts null.
     */
    public abstract void setProfile(@Nullable HomePageActivity.LocationPermissionChecker locationPermissionChecker);
}
