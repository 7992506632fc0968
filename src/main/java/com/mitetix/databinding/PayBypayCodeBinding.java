/*
 * Concrete binding for the pay-by-code amount screen. It wires three buttons and six amount tiles
 * to handler methods on the AmountPicker passed to setPayOption. The constructor maps the inflated
 * tree into 36 slots, passes the typed slots to the parent, clears tags and calls invalidateAll.
 * executeBindings reuses nine cached listener objects, points each at the current picker and
 * attaches them whenever the picker changed or a full rebind is pending. With no picker set, it
 * attaches null instead. Every listener brackets its work with Callback.onClick_ENTER and
 * onClick_EXIT, and the subtract listener computes the new amount from two shared strings in
 * Constants.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.mitetix.R;
import com.mitetix.constants.Constants;
import com.mitetix.fragments.payBypayCode.PayCodeFragment;
import com.dynatrace.android.callback.Callback;
import com.google.android.material.textfield.TextInputEditText;

public final class PayBypayCodeBinding extends PayByPayCodeBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;
  static {
    // There are 36 slots in total. The root in slot 0 includes one top_header layout, and its
    // binding goes to slot 10.
    INCLUDES = new ViewDataBinding.IncludedLayouts(36);
    INCLUDES.setIncludes(0, 
        new String[] {"top_header"},
        new int[] {10},
        new int[] {R.layout.top_header});
    // Views found by id take slots 11 to 35. Slots 1 to 9 hold the three buttons and six layouts,
    // which are found by their binding tags.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.layout_TransactionSteps, 11);
    VIEW_IDS.put(R.id.tv_Paycode_transaction_steps, 12);
    VIEW_IDS.put(R.id.stepsForTransactions, 13);
    VIEW_IDS.put(R.id.space, 14);
    VIEW_IDS.put(R.id.tv_product, 15);
    VIEW_IDS.put(R.id.product_DropDown, 16);
    VIEW_IDS.put(R.id.view_One, 17);
    VIEW_IDS.put(R.id.et_Amount, 18);
    VIEW_IDS.put(R.id.ll1, 19);
    VIEW_IDS.put(R.id.icon_Rupee1, 20);
    VIEW_IDS.put(R.id.tv_one_hundred_rupees, 21);
    VIEW_IDS.put(R.id.icon_Rupee3, 22);
    VIEW_IDS.put(R.id.tv_two_hundred_rupees, 23);
    VIEW_IDS.put(R.id.icon_Rupee2, 24);
    VIEW_IDS.put(R.id.tv_five_hundred_rupee, 25);
    VIEW_IDS.put(R.id.ll2, 26);
    VIEW_IDS.put(R.id.icon_Rupee4, 27);
    VIEW_IDS.put(R.id.tv_one_thousand_rupees, 28);
    VIEW_IDS.put(R.id.icon_Rupee5, 29);
    VIEW_IDS.put(R.id.tv_TwoThousand_rupees, 30);
    VIEW_IDS.put(R.id.icon_Rupee6, 31);
    VIEW_IDS.put(R.id.tv_five_thousand_rupees, 32);
    VIEW_IDS.put(R.id.guidelineOne, 33);
    VIEW_IDS.put(R.id.guidelineTwo, 34);
    VIEW_IDS.put(R.id.guidelineFour, 35);
  }

  /**
   * Each listener field caches one object across passes of executeBindings. The object is created
   * the first time a non-null picker is bound, and after that only its value is replaced.
   */
  @Nullable
  public ActionAListener payBypayCodeClickHandlerActionAAndroidViewViewOnClickListener;
  @Nullable
  public ActionBListener payBypayCodeClickHandlerActionBAndroidViewViewOnClickListener;
  @Nullable
  public ActionCListener payBypayCodeClickHandlerActionCAndroidViewViewOnClickListener;
  @Nullable
  public ActionDListener payBypayCodeClickHandlerActionDAndroidViewViewOnClickListener;
  @Nullable
  public ActionEListener payBypayCodeClickHandlerActionEAndroidViewViewOnClickListener;
  @Nullable
  public ActionFListener payBypayCodeClickHandlerActionFAndroidViewViewOnClickListener;
  @Nullable
  public ActionGListener payBypayCodeClickHandlerActionGAndroidViewViewOnClickListener;
  @Nullable
  public ActionHListener payBypayCodeClickHandlerActionHAndroidViewViewOnClickListener;
  @Nullable
  public SubtractAmountListener payBypayCodeClickHandlerSubtractAmountAndroidViewViewOnClickListener;
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x4. The field is
   * only read or written while holding this binding's lock.
   */
  public long mDirtyFlags = -1L;

  public PayBypayCodeBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // mapBindings fills all 36 slots in a single walk of the tree, and the private constructor
    // then casts each slot.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 36, INCLUDES, VIEW_IDS));
  }

  private PayBypayCodeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[8]
        , (AppCompatButton) bindings[1]
        , (AppCompatButton) bindings[9]
        , (TextInputEditText) bindings[18]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[5]
        , (AppCompatSpinner) bindings[16]
        , (TopHeaderBinding) bindings[10]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[6]
        );
    // Views referenced only by id are still cast to their expected types.
    Guideline guidelineFour = (Guideline) bindings[35];
    Guideline guidelineOne = (Guideline) bindings[33];
    Guideline guidelineTwo = (Guideline) bindings[34];
    AppCompatImageView iconRupee1 = (AppCompatImageView) bindings[20];
    AppCompatImageView iconRupee2 = (AppCompatImageView) bindings[24];
    AppCompatImageView iconRupee3 = (AppCompatImageView) bindings[22];
    AppCompatImageView iconRupee4 = (AppCompatImageView) bindings[27];
    AppCompatImageView iconRupee5 = (AppCompatImageView) bindings[29];
    AppCompatImageView iconRupee6 = (AppCompatImageView) bindings[31];
    ConstraintLayout layoutTransactionSteps = (ConstraintLayout) bindings[11];
    LinearLayoutCompat ll1 = (LinearLayoutCompat) bindings[19];
    LinearLayoutCompat ll2 = (LinearLayoutCompat) bindings[26];
    Space space = (Space) bindings[14];
    AppCompatTextView stepsForTransactions = (AppCompatTextView) bindings[13];
    AppCompatTextView tvFiveHundredRupee = (AppCompatTextView) bindings[25];
    AppCompatTextView tvFiveThousandRupees = (AppCompatTextView) bindings[32];
    AppCompatTextView tvOneHundredRupees = (AppCompatTextView) bindings[21];
    AppCompatTextView tvOneThousandRupees = (AppCompatTextView) bindings[28];
    AppCompatTextView tvPaycodeTransactionSteps = (AppCompatTextView) bindings[12];
    AppCompatTextView tvProduct = (AppCompatTextView) bindings[15];
    AppCompatTextView tvTwoHundredRupees = (AppCompatTextView) bindings[23];
    AppCompatTextView tvTwoThousandRupees = (AppCompatTextView) bindings[30];
    View viewOne = (View) bindings[17];
    // The binding tags used to locate these views are cleared once their references are kept.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstLayout.setTag(null);
    this.fourthLayout.setTag(null);
    // Registers the nested header binding as a child of this binding.
    setContainedBinding(this.includedHeader);
    this.thirdLayout.setTag(null);
    this.sixthLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.fifthLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind sees every field, including the nested header, already in
    // place.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4, which passes the 0x6 test in executeBindings, so all
        // nine listeners are rebound.
        mDirtyFlags = 0x4L;
    }
    // The nested header is invalidated too, so a full rebind covers it.
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock because the nested binding tracks its own flags.
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 4 maps to setPayOption. A value of the wrong type for that id fails the
      // cast with a ClassCastException, and any other id returns false.
      if (4 == variableId) {
          setPayOption((PayCodeFragment.AmountPicker) variable);
      }
      else {
          variableSet = false;
      }
        return variableSet;
  }

  @Override
  public final void setPayOption(@Nullable PayCodeFragment.AmountPicker PayOption) {
    this.mPayOption = PayOption;
    synchronized(this) {
        // Bits 0x2 and 0x4 together form the 0x6 mask that executeBindings tests. Any new picker,
        // including null, therefore rewires all nine views.
        mDirtyFlags |= 0x2L;
    }
    // Uses property id 4, the same id that setVariable accepts.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopHeader((TopHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopHeader(TopHeaderBinding TopHeader, int fieldId) {
    // Field id 0 from the header sets 0x1. That bit is outside the 0x6 mask, so it rebinds no
    // listener, and the header itself is rebound on every pass anyway.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded so the nested header observes with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    includedHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means an update made during this pass sets new bits
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so that every listener in this pass gets the same picker, even if setPayOption
    // runs at the same time.
    PayCodeFragment.AmountPicker payOption = mPayOption;
    // These locals stay null when no picker is set, and those nulls are what get attached below.
    ActionHListener actionHListener = null;
    ActionGListener actionGListener = null;
    ActionAListener actionAListener = null;
    SubtractAmountListener subtractAmountListener = null;
    ActionBListener actionBListener = null;
    ActionDListener actionDListener = null;
    ActionEListener actionEListener = null;
    ActionCListener actionCListener = null;
    ActionFListener actionFListener = null;

    // A picker goes into the listeners only when it is non-null, so any listener attached to a
    // view has a non-null value. For example, setPayOption(p) sets 0x2, and 0x2 & 0x6 is non-zero,
    // so all nine listeners get value p.
    if ((dirtyFlags & 0x6L) != 0 && payOption != null) {
        // The cached object is reused instead of being recreated on each pass. Only its value
        // changes.
        actionHListener = payBypayCodeClickHandlerActionHAndroidViewViewOnClickListener;
        if (actionHListener == null) {
            actionHListener = new ActionHListener();
            payBypayCodeClickHandlerActionHAndroidViewViewOnClickListener = actionHListener;
        }
        actionHListener.value = payOption;
        actionGListener = payBypayCodeClickHandlerActionGAndroidViewViewOnClickListener;
        if (actionGListener == null) {
            actionGListener = new ActionGListener();
            payBypayCodeClickHandlerActionGAndroidViewViewOnClickListener = actionGListener;
        }
        actionGListener.value = payOption;
        actionAListener = payBypayCodeClickHandlerActionAAndroidViewViewOnClickListener;
        if (actionAListener == null) {
            actionAListener = new ActionAListener();
            payBypayCodeClickHandlerActionAAndroidViewViewOnClickListener = actionAListener;
        }
        actionAListener.value = payOption;
        subtractAmountListener = payBypayCodeClickHandlerSubtractAmountAndroidViewViewOnClickListener;
        if (subtractAmountListener == null) {
            subtractAmountListener = new SubtractAmountListener();
            payBypayCodeClickHandlerSubtractAmountAndroidViewViewOnClickListener = subtractAmountListener;
        }
        subtractAmountListener.value = payOption;
        actionBListener = payBypayCodeClickHandlerActionBAndroidViewViewOnClickListener;
        if (actionBListener == null) {
            actionBListener = new ActionBListener();
            payBypayCodeClickHandlerActionBAndroidViewViewOnClickListener = actionBListener;
        }
        actionBListener.value = payOption;
        actionDListener = payBypayCodeClickHandlerActionDAndroidViewViewOnClickListener;
        if (actionDListener == null) {
            actionDListener = new ActionDListener();
            payBypayCodeClickHandlerActionDAndroidViewViewOnClickListener = actionDListener;
        }
        actionDListener.value = payOption;
        actionEListener = payBypayCodeClickHandlerActionEAndroidViewViewOnClickListener;
        if (actionEListener == null) {
            actionEListener = new ActionEListener();
            payBypayCodeClickHandlerActionEAndroidViewViewOnClickListener = actionEListener;
        }
        actionEListener.value = payOption;
        actionCListener = payBypayCodeClickHandlerActionCAndroidViewViewOnClickListener;
        if (actionCListener == null) {
            actionCListener = new ActionCListener();
            payBypayCodeClickHandlerActionCAndroidViewViewOnClickListener = actionCListener;
        }
        actionCListener.value = payOption;
        actionFListener = payBypayCodeClickHandlerActionFAndroidViewViewOnClickListener;
        if (actionFListener == null) {
            actionFListener = new ActionFListener();
            payBypayCodeClickHandlerActionFAndroidViewViewOnClickListener = actionFListener;
        }
        actionFListener.value = payOption;
    }
    // Same mask but without the null check. With a null picker, this passes null to
    // setOnClickListener and leaves all nine views with no click listener.
    if ((dirtyFlags & 0x6L) != 0) {
            // firstButton clears the amount, secondButton subtracts and thirdButton submits. The
            // amounts are firstLayout 100, secondLayout 200, thirdLayout 500, fourthLayout 1000,
            // fifthLayout 2000 and sixthLayout 5000.
            this.firstButton.setOnClickListener(actionAListener);
            this.secondButton.setOnClickListener(subtractAmountListener);
            this.thirdButton.setOnClickListener(actionDListener);
            this.firstLayout.setOnClickListener(actionBListener);
            this.fourthLayout.setOnClickListener(actionCListener);
            this.thirdLayout.setOnClickListener(actionEListener);
            this.sixthLayout.setOnClickListener(actionFListener);
            this.secondLayout.setOnClickListener(actionGListener);
            this.fifthLayout.setOnClickListener(actionHListener);
    }
    // The nested header is rebound on every pass regardless of the flags.
    executeBindingsOn(includedHeader);
  }
  // Listener Stub Implementations
  public static final class ActionHListener implements android.view.View.OnClickListener{
      /**
       * Set by executeBindings before the listener is attached. It is never cleared, but the
       * listener is detached from its view when the picker becomes null.
       */
      public PayCodeFragment.AmountPicker value;
      @Override
      public final void onClick(View arg0) {
          // Every ENTER is paired with exactly one EXIT, on both the normal path and the throwing
          // path.
          Callback.onClick_ENTER(arg0);
          try {
              this.value.setAmount2000(arg0);
              Callback.onClick_EXIT();
          } catch (Throwable t) {
              Callback.onClick_EXIT();
              // The throwable is rethrown unchanged, so the click fails exactly as it would
              // without the bracketing calls.
              throw t;
          }
      }
  }
  /**
   * Static nested class, so it holds no reference to the binding. Its only state is the picker.
   */
  public static final class ActionGListener implements android.view.View.OnClickListener{
      public PayCodeFragment.AmountPicker value;
      @Override
      public final void onClick(View arg0) {
          Callback.onClick_ENTER(arg0);
          try {
              this.value.setAmount200(arg0);
              Callback.onClick_EXIT();
          } catch (Throwable t) {
              Callback.onClick_EXIT();
              throw t;
          }
      }
  }
  /**
   * Attached to firstButton. Unlike the setAmount methods, clearAmount receives no view argument.
   */
  public static final class ActionAListener implements android.view.View.OnClickListener{
      public PayCodeFragment.AmountPicker value;
      @Override
      public final void onClick(View arg0) {
          Callback.onClick_ENTER(arg0);
          try {
              this.value.clearAmount();
              Callback.onClick_EXIT();
          } catch (Throwable t) {
              Callback.onClick_EXIT();
              throw t;
          }
      }
  }
  /**
   * Not static, unlike the other listeners, because it writes to codeInput through the enclosing
   * binding. It therefore keeps a reference to that binding.
   */
  public final class SubtractAmountListener implements android.view.View.OnClickListener{
      public PayCodeFragment.AmountPicker value;
      @Override
      public final void onClick(View arg0) {
          Callback.onClick_ENTER(arg0);
          try {
              PayCodeFragment.AmountPicker picker = this.value;
              // The amounts come from the shared strings in Constants at click time, not from the
              // picker.
              String totalAmount = Constants.totalAmount;
              // an empty total counts as zero
              double remainingAmount = Double.parseDouble(totalAmount.length() == 0 ? "0" : totalAmount)
                      - Double.parseDouble(Constants.deductionAmount);
              // Example: a total of "500" and a deduction of "100" give 400.0, written as "400.0".
              // An empty total with a deduction of "100" writes "-100.0". A non-numeric string or
              // an empty deduction throws NumberFormatException, and a null total throws
              // NullPointerException at length(). Either exception propagates after EXIT.
              codeInput.setText(String.valueOf(remainingAmount));
              Callback.onClick_EXIT();
          } catch (Throwable t) {
              Callback.onClick_EXIT();
              throw t;
          }
      }
  }
  public static final class ActionBListener implements android.view.View.OnClickListener{
      public PayCodeFragment.AmountPicker value;
      @Override
      public final void onClick(View arg0) {
          Callback.onClick_ENTER(arg0);
          try {
              this.value.setAmount100(arg0);
              Callback.onClick_EXIT();
          } catch (Throwable t) {
              Callback.onClick_EXIT();
              throw t;
          }
      }
  }
  /**
   * Attached to thirdButton. It calls submitAmount with no arguments, inside the same ENTER and
   * EXIT bracket as the other listeners.
   */
  public static final class ActionDListener implements android.view.View.OnClickListener{
      public PayCodeFragment.AmountPicker value;
      @Override
      public final void onClick(View arg0) {
          Callback.onClick_ENTER(arg0);
          try {
              this.value.submitAmount();
              Callback.onClick_EXIT();
          } catch (Throwable t) {
              Callback.onClick_EXIT();
              throw t;
          }
      }
  }
  public static final class ActionEListener implements android.view.View.OnClickListener{
      public PayCodeFragment.AmountPicker value;
      @Override
      public final void onClick(View arg0) {
          Callback.onClick_ENTER(arg0);
          try {
              this.value.setAmount500(arg0);
              Callback.onClick_EXIT();
          } catch (Throwable t) {
              Callback.onClick_EXIT();
              throw t;
          }
      }
  }
  /**
   * Attached to fourthLayout. The clicked view is passed straight through to setAmount1000.
   */
  public static final class ActionCListener implements android.view.View.OnClickListener{
      public PayCodeFragment.AmountPicker value;
      @Override
      public final void onClick(View arg0) {
          Callback.onClick_ENTER(arg0);
          try {
              this.value.setAmount1000(arg0);
              Callback.onClick_EXIT();
          } catch (Throwable t) {
              Callback.onClick_EXIT();
              throw t;
          }
      }
  }
  /**
   * Attached to sixthLayout. The clicked view is passed straight through to setAmount5000.
   */
  public static final class ActionFListener implements android.view.View.OnClickListener{
      public PayCodeFragment.AmountPicker value;
      @Override
      public final void onClick(View arg0) {
          Callback.onClick_ENTER(arg0);
          try {
              this.value.setAmount5000(arg0);
              Callback.onClick_EXIT();
          } catch (Throwable t) {
              Callback.onClick_EXIT();
              throw t;
          }
      }
  }
  /* flag mapping
      flag 0 (0x1L): includedHeader
      flag 1 (0x2L): payOption
      flag 2 (0x4L): null
    flag mapping end*/
}
