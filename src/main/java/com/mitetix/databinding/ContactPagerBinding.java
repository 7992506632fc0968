/*
 * Holds a ViewPager2, a RecyclerView and a button from the fragment_faq_feedback_business_enquiry
 * layout, with a bindable callback that a concrete subclass sets and getContactItem returns.
 * Callers get an instance from bind on an already inflated view or from inflate, and both pass a
 * null component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mitetix.contact.FaqFeedbackFragment.FaqFeedbackBindingCallback;

public abstract class ContactPagerBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatButton button;

  @Bindable
  public FaqFeedbackBindingCallback mContactItem;

  public ContactPagerBinding(Object _bindingComponent, View _root,
      ViewPager2 pager, RecyclerView list, AppCompatButton button) {
    // A count of 0 means no local fields are observed, so nothing here reacts to field changes.
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.list = list;
    this.button = button;
  }

  public abstract void setContactItem(@Nullable FaqFeedbackBindingCallback contactItem);

    /** The binding of an inflated fragment_faq_feedback_business_enquiry layout. */
    public static ContactPagerBinding bind(android.view.View view) {
        return (ContactPagerBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_faq_feedback_business_enquiry);
    }

    public static ContactPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters and the returned root
        // is not added to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_faq_feedback_business_enquiry, parent, attachToParent, null);
    }

    public FaqFeedbackBindingCallback getContactItem() {
        // Returns the field as is, which stays null unless the subclass setter stores into it.
        return mContactItem;
    }
}
