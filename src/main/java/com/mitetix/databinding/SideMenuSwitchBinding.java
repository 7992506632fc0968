/*
 * Exposes the fingerprint toggle switch and an included header binding of the
 * fragment_finger_print layout, plus a bindable toggle listener. bind and inflate get instances
 * through ViewDataBinding, the constructor only stores the views, and the listener is set through
 * the abstract setSideMenuModel and read by getSideMenuModel.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.sideMenu.FingerprintFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SideMenuSwitchBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @Bindable
  public FingerprintFragment.FingerprintToggleListener mSideMenuModel;

  public final SwitchMaterial toggleSwitch;

  public final TopHeaderBinding headerInclude;

  static {
    DEFAULT_VALUE = 0;
  }

  public SideMenuSwitchBinding(Object _bindingComponent, View _root,
      SwitchMaterial toggleSwitch, TopHeaderBinding headerInclude) {
    // One observable local field, for the one included binding, headerInclude.
    super(_bindingComponent, _root, 1);
    this.toggleSwitch = toggleSwitch;
    this.headerInclude = headerInclude;
  }

  public abstract void setSideMenuModel(FingerprintFragment.FingerprintToggleListener sideMenuModel);

    /** The binding of an inflated fragment_finger_print layout. */
    public static SideMenuSwitchBinding bind(android.view.View view) {
        // The result is cast to this type, so the view must have been inflated from
        // fragment_finger_print.
        return (SideMenuSwitchBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_finger_print);
    }

    public static SideMenuSwitchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is attached to parent only when attachToParent is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_finger_print, parent, attachToParent, null);
    }

    /**
     * Returns the public field as stored; this class never assigns it, so it is null until a
     * setter fills it.
     */
    public FingerprintFragment.FingerprintToggleListener getSideMenuModel() {
        return mSideMenuModel;
    }
}
