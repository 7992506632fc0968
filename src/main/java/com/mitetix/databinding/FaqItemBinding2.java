package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/**
 * Binding of an FAQ row (item_faq): the question, the answer below it in its own layout, and the
 * expand (plus) and collapse (minus) icons. FaqItemBinding fills it.
 */
public abstract class FaqItemBinding2 extends ViewDataBinding {
    public final LinearLayoutCompat answerLayout;
    public final ConstraintLayout mlayoutFaqs;
    public final AppCompatImageView collapseIcon;
    public final AppCompatImageView expandIcon;
    public final AppCompatTextView answer;
    public final AppCompatTextView question;

    public FaqItemBinding2(Object bindingComponent, View root, LinearLayoutCompat answerLayout, ConstraintLayout mlayoutFaqs,
            AppCompatImageView collapseIcon, AppCompatImageView expandIcon, AppCompatTextView answer, AppCompatTextView question) {
        super(bindingComponent, root, 0);
        this.answerLayout = answerLayout;
        this.mlayoutFaqs = mlayoutFaqs;
        this.collapseIcon = collapseIcon;
        this.expandIcon = expandIcon;
        this.answer = answer;
        this.question = question;
    }

    public static FaqItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq, parent, attachToParent);
        return new FaqItemBinding(root, DataBindingUtil.getDefaultComponent());
    }
}
