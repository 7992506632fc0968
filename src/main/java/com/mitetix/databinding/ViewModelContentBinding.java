/*
 * Abstract binding for the order history list layout. It holds thirteen of the layout's views,
 * from the header buttons and titles through the captcha image, progress bar and recycler view to
 * the footer, plus a bindable DatePickers view model. A generated subclass implements setViewModel
 * and the binding work, and bind attaches such a subclass to an already inflated view.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.captcha.CaptchaImageView;
import com.mitetix.multispinner.MultiSelectionSpinner;

public abstract class ViewModelContentBinding extends ViewDataBinding {
    /**
     * Marked Bindable so data binding generates an id for it that change notifications can use.
     */
    @Bindable
    public com.mitetix.lubes.LubesOrderHistoryFragment.DatePickers viewModel;

    public final AppCompatImageButton backButton;

    public final AppCompatTextView titleView;

    public final ConstraintLayout layoutTop;

    public final ConstraintLayout layoutMiddle;

    public final ConstraintLayout layoutBottom;

    public final CaptchaImageView captchaImage;

    public final AppCompatTextView subtitleView;

    public final ContentLoadingProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final ConstraintLayout layoutFooter;

    public final MultiSelectionSpinner multiSelectionSpinner;

    public final AppCompatImageButton closeButton;

    public final AppCompatTextView footerView;

    /**
     * Receives the already mapped views in a fixed order. Swapping two arguments of the same type,
     * such as the image buttons or the text views, would still compile but bind the wrong views.
     */
    public ViewModelContentBinding(Object bindingComponent,
        View view, AppCompatImageButton backButton, AppCompatTextView titleView,
        ConstraintLayout layoutTop, ConstraintLayout layoutMiddle,
        ConstraintLayout layoutBottom, CaptchaImageView captchaImage,
        AppCompatTextView subtitleView, ContentLoadingProgressBar progressBar,
        RecyclerView recyclerView, ConstraintLayout layoutFooter,
        MultiSelectionSpinner multiSelectionSpinner, AppCompatImageButton closeButton,
        AppCompatTextView footerView) {
        // The 0 means no observable local fields are tracked for this layout.
        super(bindingComponent, view, 0);
        this.backButton = backButton;
        this.titleView = titleView;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.captchaImage = captchaImage;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.layoutFooter = layoutFooter;
        this.multiSelectionSpinner = multiSelectionSpinner;
        this.closeButton = closeButton;
        this.footerView = footerView;
    }

    /**
     * Abstract so each generated subclass decides how a new model is stored and rebound.
     */
    public abstract void setViewModel(com.mitetix.lubes.LubesOrderHistoryFragment.DatePickers viewModel);

    // LUBES: the static bind of the generated binding (the order history screen binds its view)
    public static ViewModelContentBinding bind(View view) {
        // The layout id selects the generated binding for this view, and the result is cast to
        // this base type.
        return (ViewModelContentBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_order_history_list_constraint);
    }
}
