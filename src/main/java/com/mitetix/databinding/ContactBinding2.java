/*
 * Declares the binding of the fragment_faq_feedback layout: twelve final view references fixed by
 * the constructor, plus a bindable click-handler model. Callers get an instance from an inflated
 * view through bind, or by inflating the layout through inflate. They then assign the handler
 * through setModel, which a concrete subclass implements. Because it passes 0 local fields to
 * ViewDataBinding, it observes no fields of its own.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContactBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatButton callButton;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final androidx.constraintlayout.widget.ConstraintLayout progressView;
    public final androidx.constraintlayout.widget.ConstraintLayout emailLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout phoneLayout;
    public final androidx.appcompat.widget.AppCompatTextView emailText;
    public final androidx.recyclerview.widget.RecyclerView faqCategoryList;
    public final androidx.appcompat.widget.LinearLayoutCompat tabsLayout;
    public final androidx.recyclerview.widget.RecyclerView reachUsList;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @Bindable
    public com.mitetix.contact.ContactUsFragment2.ClickHandler mModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order differs from field order: emailText comes second and headerText sixth, so
     * callers must pass views in this parameter order; each assignment below matches by name.
     */
    public ContactBinding2(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton callButton
        , androidx.appcompat.widget.AppCompatTextView emailText
        , androidx.constraintlayout.widget.ConstraintLayout progressView
        , androidx.constraintlayout.widget.ConstraintLayout emailLayout
        , androidx.constraintlayout.widget.ConstraintLayout phoneLayout
        , androidx.appcompat.widget.AppCompatTextView headerText
        , androidx.recyclerview.widget.RecyclerView faqCategoryList
        , androidx.appcompat.widget.LinearLayoutCompat tabsLayout
        , androidx.recyclerview.widget.RecyclerView reachUsList
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatButton submitButton
    ) {
        super(_bindingComponent, _root, 0);
        this.callButton = callButton;
        this.headerText = headerText;
        this.progressView = progressView;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.emailText = emailText;
        this.faqCategoryList = faqCategoryList;
        this.tabsLayout = tabsLayout;
        this.reachUsList = reachUsList;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.submitButton = submitButton;
    }

    /**
     * The concrete subclass implements this; getModel only returns whatever mModel holds, which is
     * null until a handler is stored there.
     */
    public abstract void setModel(com.mitetix.contact.ContactUsFragment2.ClickHandler viewModel);

    public com.mitetix.contact.ContactUsFragment2.ClickHandler getModel() {
        return mModel;
    }

    /** The binding of an inflated fragment_faq_feedback layout. */
    public static ContactBinding2 bind(android.view.View view) {
        // A null component means no DataBindingComponent is given to binding adapters; the cast
        // holds only when view is the root of a fragment_faq_feedback layout.
        return (ContactBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_faq_feedback);
    }

    /**
     * Inflates fragment_faq_feedback into parent, attaching it only when attachToParent is true,
     * and returns the new binding with no component.
     */
    public static ContactBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_faq_feedback, parent, attachToParent, null);
    }
}
