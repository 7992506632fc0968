package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the contact screen's views, including two RecyclerViews. The view model is a
 * ContactUsFragment2.ClickHandler.
 */
public abstract class ContactBinding2 extends ViewDataBinding {
    /**
     * Assigned only in the static block below, so it is always 0.
     */
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatButton callButton;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    public final androidx.constraintlayout.widget.ConstraintLayout supportLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout emailLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout phoneLayout;
    public final androidx.appcompat.widget.AppCompatTextView emailText;
    public final androidx.recyclerview.widget.RecyclerView faqList;
    public final androidx.appcompat.widget.LinearLayoutCompat tabsLayout;
    public final androidx.recyclerview.widget.RecyclerView kycList;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @Bindable
    public com.mitetix.contact.ContactUsFragment2.ClickHandler mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContactBinding2(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton callButton
        , androidx.appcompat.widget.AppCompatTextView headerText
        , androidx.constraintlayout.widget.ConstraintLayout supportLayout
        , androidx.constraintlayout.widget.ConstraintLayout emailLayout
        , androidx.constraintlayout.widget.ConstraintLayout phoneLayout
        , androidx.appcompat.widget.AppCompatTextView emailText
        , androidx.recyclerview.widget.RecyclerView faqList
        , androidx.appcompat.widget.LinearLayoutCompat tabsLayout
        , androidx.recyclerview.widget.RecyclerView kycList
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatButton submitButton
    ) {
        // 0 observed local fields, since none of the twelve views is an included binding.
        super(_bindingComponent, _root, 0);
        this.callButton = callButton;
        this.headerText = headerText;
        this.supportLayout = supportLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.emailText = emailText;
        this.faqList = faqList;
        this.tabsLayout = tabsLayout;
        this.kycList = kycList;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(com.mitetix.contact.ContactUsFragment2.ClickHandler viewModel);
}
