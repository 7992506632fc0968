package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.referfriend.ReferFriendFragment;

/**
 * Abstract binding with a root layout, an included header, a title text and a bindable
 * ReferralShareHelper whose setter a subclass provides. `bind` attaches to a view inflated from
 * `fragment_refer_friend_constraint`.
 */
public abstract class ReferFriendBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;

    public final TopHeaderBinding topHeader;

    public final AppCompatTextView titleText;

    @Bindable
    public ReferFriendFragment.ReferralShareHelper mReferModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ReferFriendBinding2(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, TopHeaderBinding topHeader, AppCompatTextView titleText) {
        // Passes one local field to observe.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.topHeader = topHeader;
        this.titleText = titleText;
    }

    public ReferFriendFragment.ReferralShareHelper getReferModel() {
        return mReferModel;
    }

    public abstract void setReferModel(ReferFriendFragment.ReferralShareHelper referModel);

    public static ReferFriendBinding2 bind(View view) {
        // Uses the app-wide default binding component from DataBindingUtil, not a null component.
        return (ReferFriendBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.fragment_refer_friend_constraint);
    }
}
