/*
 * Holds the views of the fragment_feedback_u_p_i layout: three text views and three RecyclerViews
 * for categories, transactions and FAQs, with a bindable Placeholder model. bind and inflate both
 * pass a null binding component rather than the default one, and getFeedbackItem reads the mModel
 * field directly.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.contact.feedback.upi.UpiFeedbackFragment;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final AppCompatTextView transactionTitle;

  public final AppCompatTextView attachmentSection;

  public final AppCompatTextView transactionSection;

  public final RecyclerView categoryList;

  public final RecyclerView transactionList;

  public final RecyclerView faqList;

  @Bindable
  public UpiFeedbackFragment.Placeholder mModel;

  public RecyclerTextBinding2(View _root, AppCompatTextView transactionTitle, AppCompatTextView attachmentSection,
                              AppCompatTextView transactionSection, RecyclerView categoryList,
                              RecyclerView transactionList, RecyclerView faqList,
                              Object _bindingComponent) {
    // Zero observed local fields, since no included binding is held here.
    super(_bindingComponent, _root, 0);
    this.transactionTitle = transactionTitle;
    this.attachmentSection = attachmentSection;
    this.transactionSection = transactionSection;
    this.categoryList = categoryList;
    this.transactionList = transactionList;
    this.faqList = faqList;
  }

  public abstract void setFeedbackItem(UpiFeedbackFragment.Placeholder model);


    /** The binding of an inflated fragment_feedback_u_p_i layout. */
    public static RecyclerTextBinding2 bind(android.view.View view) {
        return (RecyclerTextBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_feedback_u_p_i);
    }

    /**
     * When attachToParent is true the inflated root is added to parent. The result type is
     * inferred from the return type, so the layout's binding class must extend this one.
     */
    public static RecyclerTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_feedback_u_p_i, parent, attachToParent, null);
    }

    /**
     * Returns mModel as it stands, which is null until something assigns it.
     */
    public UpiFeedbackFragment.Placeholder getFeedbackItem() {
        return mModel;
    }
}
