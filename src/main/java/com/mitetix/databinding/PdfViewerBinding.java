/*
 * Concrete binding for a PDF screen made of an included top header, a progress bar and a PDF view,
 * with no variables of its own. It maps the header as an included layout and registers it as a
 * contained binding. It then forwards the lifecycle owner, invalidation, pending checks and
 * execution to the header, so the header refreshes along with this binding. Dirty bit 1 records a
 * change reported by the header, and bit 2 records a full invalidation.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewerBinding extends ProgressHeaderBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags = -1L;

   static {
      // The root in slot 0 includes top_header, whose binding is placed at index 1. Ids 2 and 3
      // map the progress bar and the PDF view.
      INCLUDES.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.progressBar, 2);
      VIEW_IDS.put(R.id.pdfView, 3);
   }

   public PdfViewerBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
   }

   private PdfViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ProgressBar) bindings[2], (TopHeaderBinding) bindings[1]);
      // Views without a field of their own are only type-checked.
      PDFView pdfView = (PDFView) bindings[3];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Makes this binding the header's container, so rebind requests from the header are routed
      // here.
      this.setContainedBinding(this.topHeader);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      // The header runs its own pending bindings whatever the local bits are, because this layout
      // binds nothing else.
      ViewDataBinding.executeBindingsOn(this.topHeader);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if either this binding has dirty bits set or the header does.
      return this.topHeader.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.topHeader.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onChangeTopHeader((TopHeaderBinding) object, fieldId);
      }
   }

   private boolean onChangeTopHeader(TopHeaderBinding header, int fieldId) {
      // Only field id 0, the catch-all property change, marks this binding dirty. Other ids are
      // ignored.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The header gets the same owner, so lifecycle-aware observation inside it follows this
      // screen.
      this.topHeader.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
