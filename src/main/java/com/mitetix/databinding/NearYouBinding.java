/*
 * Abstract binding for activity_near_you, holding a profile image and a bindable NearYouListener
 * typed from NearYouActivity. setNearYouInfo is implemented by the concrete binding, and
 * getNearYouInfo reads the field directly. inflate is the only factory.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.login.NearYouActivity;

public abstract class NearYouBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView profileImage;

  /**
   * Feeds the layout's expressions. Java leaves it null until assigned.
   */
  @Bindable
  public NearYouActivity.NearYouListener mNearYouInfo;

  static {
    DEFAULT_VALUE = 0;
  }

  public NearYouBinding(Object _bindingComponent, View _root, AppCompatImageView profileImage) {
    super(_bindingComponent, _root, 0);
    this.profileImage = profileImage;
  }

  public abstract void setNearYouInfo(NearYouActivity.NearYouListener nearYouInfo);

  public NearYouActivity.NearYouListener getNearYouInfo() {
    return mNearYouInfo;
  }

  /** Inflates activity_near_you and binds it. */
  public static NearYouBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent. It also passes a null component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_near_you, null, false, null);
  }
}
