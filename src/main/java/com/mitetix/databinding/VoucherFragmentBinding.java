/*
 * Abstract binding for the add money voucher layout. It holds title, subtitle and label texts, an
 * image, a SwipeRefreshLayout, a RecyclerView, an edit text and a TypeWriter view, with
 * VoucherFragment.ClickHandler as the bindable variable set through a subclass's setVoucher. bind
 * wraps a view already inflated from fragment_add_money_voucher, so callers never inflate through
 * this class.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitetix.fragments.voucher.VoucherFragment;
import com.mitetix.utility.customview.TypeWriter;

public abstract class VoucherFragmentBinding extends ViewDataBinding {
  public static final int NONE;

  @Bindable
  public VoucherFragment.ClickHandler mVoucher;

  public final AppCompatTextView titleText;

  public final AppCompatImageView imageView;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final AppCompatEditText inputEditText;

  public final TextView labelText;

  public final TypeWriter typeWriterText;

  public final AppCompatTextView subtitleText;

  static {
    NONE = 0;
  }

  public VoucherFragmentBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatImageView imageView, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView, AppCompatEditText inputEditText, TextView labelText,
      TypeWriter typeWriterText, AppCompatTextView subtitleText) {
    // Zero observable field slots are reserved, as in CashbackPointsBinding and ImageTextBinding.
    // The views change only through the variable setter or direct access to the fields below.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.inputEditText = inputEditText;
    this.labelText = labelText;
    this.typeWriterText = typeWriterText;
    this.subtitleText = subtitleText;
  }

  public abstract void setVoucher(VoucherFragment.ClickHandler voucher);

    // the screens bind their view through the layout's binding (fragment_add_money_voucher.xml)
    public static VoucherFragmentBinding bind(android.view.View view) {
        // DataBindingUtil's default component is passed, and it stays null unless the app installs
        // one. The cast assumes that the binding class for fragment_add_money_voucher extends
        // VoucherFragmentBinding.
        return (VoucherFragmentBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_add_money_voucher);
    }
}
