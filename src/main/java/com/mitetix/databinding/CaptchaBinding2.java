/*
 * Abstract base for the binding of the fragment_suvidha_refund_details layout: it holds the
 * captcha image, its label, a list and the included header, and a generated subclass supplies the
 * rest. The bind and inflate factories let the data-binding library find that subclass from the
 * layout id.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.captcha.CaptchaImageView;

public abstract class CaptchaBinding2 extends ViewDataBinding {

    public final CaptchaImageView captchaImage;
    public final AppCompatTextView captchaLabel;
    public final RecyclerView recyclerList;
    public final TopHeaderBinding headerInclude;


    public CaptchaBinding2(Object bindingComponent, View root,
                           CaptchaImageView captchaImage, AppCompatTextView captchaLabel,
                           RecyclerView recyclerList, TopHeaderBinding headerInclude) {
        // One observable slot is reserved, which the included header binding needs to report its
        // changes.
        super(bindingComponent, root, 1);
        // views
        this.captchaImage = captchaImage;
        this.captchaLabel = captchaLabel;
        this.recyclerList = recyclerList;
        this.headerInclude = headerInclude;
    }

    public static final int DEFAULT_FLAG = 0;



    /** The binding of an inflated fragment_suvidha_refund_details layout. */
    public static CaptchaBinding2 bind(android.view.View view) {
        // The view must come from that layout, or the cast fails; the null component means no
        // custom binding adapters are supplied.
        return (CaptchaBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_suvidha_refund_details);
    }

    public static CaptchaBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The inflated binding is returned directly; attachToParent decides whether the root is
        // added to parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_suvidha_refund_details, parent, attachToParent, null);
    }
}
