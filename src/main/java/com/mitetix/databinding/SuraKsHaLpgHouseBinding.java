/*
 * Abstract data binding base for the fragment_suraksha_lpg_house layout. It holds the header,
 * pager and spacer views that a concrete binding passes in, plus the TabUpdater variable that
 * subclasses set through setViewModel.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.suvidha.SuraKsHaLpgHouseFragment;

public abstract class SuraKsHaLpgHouseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View bottomView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final TopHeaderBinding headerBinding;
    public final ViewPager pager;
    public final View topView;

    @Bindable
    public SuraKsHaLpgHouseFragment.TabUpdater mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SuraKsHaLpgHouseBinding(
            View root,
            View bottomView,
            View topView,
            ConstraintLayout contentLayout,
            ConstraintLayout headerLayout,
            ViewPager pager,
            TopHeaderBinding headerBinding,
            Object dataBindingComponent
    ) {
        // 1 is the number of observable local fields this binding tracks.
        super(dataBindingComponent, root, 1);
        this.bottomView = bottomView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.topView = topView;
        this.headerBinding = headerBinding;
        this.pager = pager;
    }

    public abstract void setViewModel(SuraKsHaLpgHouseFragment.TabUpdater viewModel);

  /** The binding of an inflated fragment_suraksha_lpg_house layout. */
  public static SuraKsHaLpgHouseBinding bind(android.view.View view) {
    // Binds with the default component; the cast requires the binding created for this layout to
    // be a subclass of this class.
    return (SuraKsHaLpgHouseBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_suraksha_lpg_house);
  }
}
