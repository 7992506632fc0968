/*
 * Abstract binding for a state selection screen with a search box, a results list and an included
 * header, and no bindable model or setter. bind builds the binding for a fragment_select_state
 * view through the library and casts it to this type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding3 extends ViewDataBinding {
    public static final int NONE = 0;

    public final AppCompatEditText searchInput;
    public final TopHeaderBinding headerInclude;

    @NonNull
    public final RecyclerView resultList;

    public SearchListBinding3(Object _bindingComponent,
                                 View _root,
                                 AppCompatEditText // 0: searchInput
                                 searchInput,
                                 RecyclerView // 1: resultList
                                 resultList,
                                 TopHeaderBinding // 2: headerInclude
                                 headerInclude) {
        // Reserves one observed local field in the library base class.
        super(_bindingComponent, _root, 1);
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.headerInclude = headerInclude;
    }

    /** The binding of an inflated fragment_select_state layout. */
    @androidx.annotation.NonNull
    public static SearchListBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses DataBindingUtil's default component; the layout id decides which generated class
        // the library builds before the cast.
        return (SearchListBinding3) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_select_state);
    }
}
