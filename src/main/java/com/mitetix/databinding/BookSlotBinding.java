/*
 * Declares the data binding for the fragment_book_slot_merchant layout. It holds final references
 * to the search field, title, close icon, slot list, confirm and cancel buttons and footer text,
 * plus a bindable handler that concrete subclasses set through setBookSlot.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.fragments.bookslot.MerchantSearchFragment;

public abstract class BookSlotBinding extends ViewDataBinding {

    public final AppCompatEditText searchInput;
    public final static int ROOT_INDEX = 0;

    // variables
    @Bindable
    public MerchantSearchFragment.PincodeSearchHandler mBookSlot;

    // views
    public final AppCompatTextView titleText;
    public final AppCompatImageView closeIcon;
    public final RecyclerView slotList;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final AppCompatTextView footerText;

    public BookSlotBinding(Object _bindingComponent, View _root, AppCompatEditText searchInput,
                           AppCompatTextView titleText, AppCompatImageView closeIcon, RecyclerView slotList,
                           AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatTextView footerText) {
        // The trailing 0 is the local field count passed to ViewDataBinding, so this binding
        // registers no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.slotList = slotList;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.footerText = footerText;

    }

    /**
     * Subclasses supply the body, since the shown class never writes mBookSlot itself.
     */
    public abstract void setBookSlot(MerchantSearchFragment.PincodeSearchHandler bookSlot);

    // FUEL: the static bind/inflate of the generated binding
    public static BookSlotBinding bind(android.view.View view) {
        // Looks up the binding with the default DataBindingComponent and the
        // fragment_book_slot_merchant layout id, then casts the ViewDataBinding it returns to this
        // type. The view passed in must therefore come from that layout.
        return (BookSlotBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_book_slot_merchant);
    }
}
