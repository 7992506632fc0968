/*
 * Abstract binding holding a RecyclerView and an included top header binding. The static bind call
 * attaches it to an already inflated suvidha list view, passing a null binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final RecyclerView recycler;
   public final TopHeaderBinding headerInclude;

   public RecyclerListBinding2(Object bindingComponent, View root, RecyclerView recycler, TopHeaderBinding headerInclude) {
      // One observable local field slot is reserved for subclasses.
      super(bindingComponent, root, 1);
      this.recycler = recycler;
      this.headerInclude = headerInclude;
   }

   /** The binding of an inflated fragment_suvidha layout. */
   public static RecyclerListBinding2 bind(android.view.View view) {
      return (RecyclerListBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_suvidha);
   }
}
