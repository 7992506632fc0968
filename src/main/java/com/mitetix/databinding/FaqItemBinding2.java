package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of an FAQ row (FaqItemBinding): the question, the answer block that expands and collapses,
 * and its expand (plus) and collapse (minus) icons.
 */
public abstract class FaqItemBinding2 extends ViewDataBinding {
    public final LinearLayoutCompat answer;

    public final ConstraintLayout mlayoutFaqs;

    public final AppCompatImageView collapseIcon;

    public final AppCompatImageView expandIcon;

    public final AppCompatTextView answerText;

    public final AppCompatTextView questionText;

    public FaqItemBinding2(Object _bindingComponent, View _root, LinearLayoutCompat answer,
            ConstraintLayout mlayoutFaqs, AppCompatImageView collapseIcon, AppCompatImageView expandIcon,
            AppCompatTextView answerText, AppCompatTextView questionText) {
        super(_bindingComponent, _root, 0);
        this.answer = answer;
        this.mlayoutFaqs = mlayoutFaqs;
        this.collapseIcon = collapseIcon;
        this.expandIcon = expandIcon;
        this.answerText = answerText;
        this.questionText = questionText;
    }
}
