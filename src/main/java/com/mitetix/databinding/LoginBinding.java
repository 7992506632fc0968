/*
 * Exposes the views of the activity_main layout: logo, title, subtitle and link texts, a view
 * pager and the root ConstraintLayout. It also holds a bindable TabSwitcher presenter. Storing the
 * presenter is left to subclasses through setPresenter, and inflate builds the view tree and its
 * binding in one call.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.R;
import com.mitetix.login.MainActivity;

public abstract class LoginBinding extends ViewDataBinding {

    public static final int ZERO;
    public final AppCompatImageView logoImage;
    public final ViewPager viewPager;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView linkText;

    @Bindable
    public MainActivity.TabSwitcher mPresenter;

    static {
        ZERO = 0;
    }

    public LoginBinding(Object _bindingComponent, View _root,
                           AppCompatImageView logoImage, ConstraintLayout rootLayout,
                           AppCompatTextView titleText, AppCompatTextView subtitleText,
                           AppCompatTextView linkText, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.linkText = linkText;
        this.viewPager = viewPager;
    }

    public abstract void setPresenter(MainActivity.TabSwitcher presenter);

    /** Inflates activity_main and binds it. */
    public static LoginBinding inflate(LayoutInflater inflater) {
        // No parent and false for attach, so the returned root is not attached to any view group.
        // The null component selects the default one, and the generic result is cast to
        // LoginBinding at this return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, null);
    }
}
