/*
 * Filters the FAQ screen as the user types. After each edit it rebuilds the fragment's faqItems
 * from the full list it was given and refreshes the adapter.
 */
package com.mitetix.lubes;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data;

import java.util.List;
import java.util.Locale;

public final class FaqSearchWatcher implements TextWatcher {
  public final FaqFragment fragment;

  public final List<Data> items;

  public FaqSearchWatcher(FaqFragment fragment, List<Data> items) {
      this.fragment = fragment;
      this.items = items;
  }
  @Override public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }
  @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {}
  @Override public final void afterTextChanged(Editable s) {
      fragment.faqItems.clear();
      for (Data str:items){
          // Both sides are upper-cased with Locale.ROOT, so matching ignores case the same way on
          // every device. For example, typing "pay" keeps " How to pay? ", and an empty query
          // keeps every item.
          if(kotlin.text.StringsKt.contains(kotlin.text.StringsKt.trim(str.getQuestion()).toString().toUpperCase(Locale.ROOT), s.toString().toUpperCase(Locale.ROOT), false)){
              fragment.faqItems.add(str);
          }
      }
      fragment.faqAdapter.notifyDataSetChanged();
  }
}
