package com.mitetix.base;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The host activity's toolbar and bottom-navigation views that BaseFragment.bindViews() looks up,
 * held here so that subclasses read them both as fields and through the getters. Each stays null
 * until bindViews() runs, and is null when the activity has no such view.
 */
public abstract class BaseFragmentViews extends Fragment {
    protected ConstraintLayout bottomNavLayout;
    protected AppCompatImageView logoImage;
    protected AppCompatTextView titleText;
    protected AppCompatImageView qrImage;
    protected RelativeLayout notificationBadge;
    protected CircleImageView profileImage;
    protected AppCompatImageView profileIconTwo;
    protected AppCompatImageView micIcon;

    public BaseFragmentViews(int layoutResId) {
        super(layoutResId);
    }

    public AppCompatTextView getTitleText() {
        return titleText;
    }

    public AppCompatImageView getProfileIconTwo() {
        return profileIconTwo;
    }

    protected AppCompatImageView getLogoImage() {
        return logoImage;
    }

    protected AppCompatImageView getQrImage() {
        return qrImage;
    }

    protected RelativeLayout getNotificationBadge() {
        return notificationBadge;
    }

    protected CircleImageView getProfileImage() {
        return profileImage;
    }

    public AppCompatImageView getMicIcon() {
        return micIcon;
    }

    public ConstraintLayout getBottomNavLayout() {
        return bottomNavLayout;
    }
}
