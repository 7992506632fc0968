/*
 * Wires a button to a wallet-balance refresh. The constructor hands the mapped image and button to
 * the superclass, clears their tags and creates mCallback1. A variable set through setVariable or
 * setData only marks bit 0x1, while executeBindings acts only on bit 0x2 from invalidateAll, so
 * the listener is attached once, in the first bind pass after construction. A click reads the
 * stored handler and starts an observation of the total wallet balance.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.dashboard.HomeViewModel;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.fragments.PaymentResultHandler;
import com.mitetix.fragments.WalletBalanceResultHandler;
import com.mitetix.fragments.AddMoneySuccessFragment;
import com.mitetix.fragments.AddMoneySuccessFragment.SuccessActionHandler;
import com.mitetix.generated.callback.OnClickListener;

public final class AddMoneyBinding5 extends ImageButtonBinding implements OnClickListener.Listener {
  /**
   * Maps view ids to slots 2 to 5 of a six-slot array; slots 0 and 1 are not in this table, and
   * the constructor reads them as the root layout and the button.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.addMoneyNameste, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.tv_Thank_you, 4);
    sViewsWithIds.put(R.id.tv_MoneyAdded, 5);
  }
  public final OnClickListener mCallback1;

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is taken; any other id returns false and leaves the state unchanged.
    if (4 == variableId) {
      setData((SuccessActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setData(@Nullable SuccessActionHandler data) {
    this.data = data;
    // The bit is set under the same lock that executeBindings uses to read and clear the flags, so
    // it is not lost if a bind pass is running.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
   * bind pass runs.
   */
  public long mDirtyFlags = -1L;

  public AddMoneyBinding5(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AddMoneyBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatButton) bindings[1]
        );
    this.button.setTag(null);
    ConstraintLayout myLayout = (ConstraintLayout) bindings[0];
    myLayout.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId in _internalCallbackOnClick, which does not check it.
    this.mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
    // data is read at click time, so setData needs no listener rebind. With null data the click
    // does nothing.
    SuccessActionHandler data = this.data;
    if (data != null) {
      AddMoneySuccessFragment fragment = data.getFragment();
      fragment.showLoadingDialog();
      PaymentResultHandler resultCallback = new PaymentResultHandler(fragment, data);
      // Each click with non-null data repeats these steps, so every click shows the dialog and
      // registers another observer on the same balance source.
      ObserverExtensionsKt.observe(fragment, fragment.getHomeViewModel().getTotalWalletBalance(),
          new WalletBalanceResultHandler(fragment, resultCallback));
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: flags 0x3, after construction plus a setData, attach the listener; flags 0x1 from a
    // later setData alone change no view.
    if ((dirtyFlags & 0x2L) != 0) {
        this.button.setOnClickListener(mCallback1);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
