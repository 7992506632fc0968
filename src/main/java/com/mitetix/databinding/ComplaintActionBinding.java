/*
 * Binds a complaint-action layout (a chip, a radio group and four text views) to two variables, a
 * PendingRequestData option and a String note. Each setter records its variable as a bit in
 * mDirtyFlags and calls requestRebind. executeBindings later takes and clears those bits under the
 * object's lock and writes only the views that depend on them. A change to the option or an
 * invalidate-all rewrites the four label texts from string resources, while any change rewrites
 * the chip text and the visibility of the radio group and the first label. The constructor maps
 * the view tree into eleven slots and forces a full first bind.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitetix.R;
import com.mitetix.tpap.model.PendingRequestData;
import com.google.android.material.chip.Chip;

public final class ComplaintActionBinding extends ChipGroupBinding {

  /**
   * Maps each radio button's view id to its slot in the array that mapBindings fills; slots 7 to
   * 10 are located this way but not kept as fields.
   */
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.approveRadio, 7);
    VIEW_IDS.put(R.id.rejectRadio, 8);
    VIEW_IDS.put(R.id.blockRadio, 9);
    VIEW_IDS.put(R.id.spamRadio, 10);
  }

  public ComplaintActionBinding(View view,
      DataBindingComponent bindingComponent) {
    // Slot 0 is the root, slots 1 to 6 are tagged views, and a length of 11 covers the highest
    // index, 10.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
  }
  private ComplaintActionBinding(View androidRootView,
      DataBindingComponent bindingComponent,
      Object[] bindings) {
    // These indices must match the slots mapBindings used; a swap would either bind text to the
    // wrong view or fail a cast.
    super(bindingComponent, androidRootView
      , (Chip) bindings[6]
      , (TextView) bindings[3]
      , (RadioGroup) bindings[5]
      , (TextView) bindings[1]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      );
    // Clearing the tags after mapping frees each view's tag for other uses.
    this.chip.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.helperText.setTag(null);
    this.optionGroup.setTag(null);
    this.thirdLabel.setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    setRootTag(androidRootView);
    // Overwrites the all-ones field initializer with only the invalidate-all bit, so the first
    // executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x4 already forces every view to be rewritten, so
        // the per-variable bits are not needed.
        mDirtyFlags = 0x4L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 9 is the option and id 11 is the note; any other id returns false to signal that this
      // layout has no such variable.
      if (9 == variableId) {
            this.mOption = (PendingRequestData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of this binding hear about the change at once, before the deferred rebind
            // runs.
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (11 == variableId) {
            setNote((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * Sets bit 0x2, which makes executeBindings refresh the chip and the visibilities but not the
   * four label texts.
   */
  public final void setNote(@Nullable java.lang.String Note) {
    this.mLabel = Note;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during binding sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // option
    PendingRequestData option = mOption;
    // note
    java.lang.String note = mLabel;
    long anyChange = dirtyFlags & 0x7L;
    java.lang.String submitText = null;
    java.lang.String statusText;
    java.lang.String amountText;
    java.lang.String noteText;
    java.lang.String requestFromText;
    boolean showSubmit;
    int labelVisibility;

    if (anyChange != 0) {
      // 0x5 is option plus invalidate-all. Example: after only setNote, dirtyFlags is 0x2, so
      // optionChange is 0 and the label texts are neither computed nor written.
      long optionChange = dirtyFlags & 0x5L;
      if (optionChange != 0) {
        statusText = firstLabel.getResources().getString(R.string.tv_status) + ": " + (String) null;
        amountText = thirdLabel.getResources().getString(R.string.tv_transaction_amount) + " " + (String) null;
        noteText = helperText.getResources().getString(R.string.note) + ": " + (String) null;
      } else {
        noteText = null;
        statusText = null;
        amountText = null;
      }
      requestFromText = optionChange != 0 ? secondLabel.getResources().getString(R.string.request_from) + " " + (String) null : null;
      boolean hideLabels;
      if (note != null) {
        hideLabels = note.equals(null);
        showSubmit = note.equals(null);
      } else {
        showSubmit = false;
        hideLabels = false;
      }
      if (anyChange != 0) {
        dirtyFlags |= hideLabels ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if (showSubmit) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      labelVisibility = hideLabels ? View.GONE : View.VISIBLE;
    } else {
      noteText = null;
      requestFromText = null;
      statusText = null;
      amountText = null;
      labelVisibility = 0;
      showSubmit = false;
    }
    // From here on only the three variable bits count; the branch bits 0x8 to 0x40 ORed in above
    // are masked out.
    long changedFlags = 0x7L & dirtyFlags;
    if (changedFlags != 0 && showSubmit) {
      // submitText is read only when showSubmit is true; otherwise it stays null and the chip's
      // text is cleared.
      submitText = chip.getResources().getString(R.string.submit);
    }
    if (changedFlags != 0) {
      TextViewBindingAdapter.setText(this.chip, submitText);
      this.optionGroup.setVisibility(labelVisibility);
      this.firstLabel.setVisibility(labelVisibility);
    }
    // Repeats the optionChange test, so these texts are written only when they were computed;
    // after a note-only change the four views keep their current text.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.helperText, noteText);
      TextViewBindingAdapter.setText(this.secondLabel, requestFromText);
      TextViewBindingAdapter.setText(this.firstLabel, statusText);
      TextViewBindingAdapter.setText(this.thirdLabel, amountText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): note
        flag 2 (0x4L): invalidate all
        flags 3-6 (0x8L-0x40L): branches taken on the note
    flag mapping end*/
}
