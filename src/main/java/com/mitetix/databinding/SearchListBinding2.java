/*
 * Holds the search field, the RecyclerView and the included header of the fragment_district
 * layout. It has no variables, so once bound it only offers view references.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding2 extends ViewDataBinding {
   public final AppCompatEditText searchInput;
   public final RecyclerView listView;
   public final TopHeaderBinding topHeader;

   public SearchListBinding2(Object bindingComponent, View root, AppCompatEditText searchInput, RecyclerView listView, TopHeaderBinding topHeader) {
      super(bindingComponent, root, 1);
      this.searchInput = searchInput;
      this.listView = listView;
      this.topHeader = topHeader;
   }

    /** The binding of an inflated fragment_district layout. */
    @androidx.annotation.NonNull
    public static SearchListBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default DataBindingComponent, and the cast needs the view's generated binding
        // to extend this class.
        return (SearchListBinding2) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_district);
    }
}
