/*
 * Abstract binding for fragment_contactus_constraint: three CardViews, an included
 * TopHeaderBinding and a bindable callback variable typed from ContactUsFragment. setContactInfo
 * is left to the concrete binding. getContactInfo reads the field directly. bind and inflate both
 * pass a null binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.contact.ContactUsFragment;

public abstract class ContactOptionsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final TopHeaderBinding headerBinding;

  @Bindable
  public ContactUsFragment.ContactUsBindingCallback mContactInfo;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContactOptionsBinding(Object _bindingComponent, View _root, CardView firstCard,
      CardView secondCard, CardView thirdCard, TopHeaderBinding headerBinding) {
    super(_bindingComponent, _root, 1);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.headerBinding = headerBinding;
  }

  /**
   * Implemented by the concrete binding, which supplies the callback the layout uses.
   */
  public abstract void setContactInfo(ContactUsFragment.ContactUsBindingCallback contactInfo);

    /** The binding of an inflated fragment_contactus_constraint layout. */
    public static ContactOptionsBinding bind(android.view.View view) {
        // The cast holds only when the view's root tag belongs to fragment_contactus_constraint.
        return (ContactOptionsBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_contactus_constraint);
    }

    public static ContactOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_contactus_constraint, parent, attachToParent, null);
    }

    public ContactUsFragment.ContactUsBindingCallback getContactInfo() {
        return mContactInfo;
    }
}
