/*
 * Binds a layout that embeds the top_header layout as a child binding next to a web view. The
 * child is registered as contained, and invalidation, pending checks, the lifecycle owner and
 * rebinding are each passed on to it, so the two stay in step. The parent itself binds no values.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;

public final class WebViewBinding7 extends SingleIncludeBinding  {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(3);
    // Declares that the view at slot 0 includes top_header, whose binding goes into slot 1; the
    // webView takes slot 2.
    sIncludes.setIncludes(0
        , new String[] {"top_header"}
        , new int[] {1}
        , new int[] {R.layout.top_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
  }
  public long mDirtyFlags = -1L;
  public WebViewBinding7(final View root, final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebViewBinding7(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (TopHeaderBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setContainedBinding links topHeader to this binding as its parent.
    setContainedBinding(topHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    topHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    return true;
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner)
    {
    super.setLifecycleOwner(lifecycleOwner);
    topHeader.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeTopHeader(final TopHeaderBinding TopHeader, final int fieldId) {
    // Only field id 0 sets bit 0x1 and reports the change as handled; any other field id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopHeader((TopHeaderBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The child's pending bindings run after the parent clears its own flags, in the same pass.
    executeBindingsOn(topHeader);
  }
}
