/*
 * Refilters the fragment's displayed FAQ list after each edit of the search text. The pass always
 * runs over the full list held by this watcher, then the adapter is told to redraw.
 */
package com.mitetix.faq;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filters the FAQ screen's list to the questions that contain the typed text (case-insensitive),
 * always starting from the full list it was made with.
 */
public final class FaqSearchWatcher implements TextWatcher {
    public final FaqFragment fragment;

    /**
     * The unfiltered source; it must be a different list object from fragment.getFaqList(), or the
     * clear below would empty it before the loop.
     */
    public final List<Data> items;

    public FaqSearchWatcher(FaqFragment fragment, List<Data> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Upper-casing with Locale.ROOT makes the comparison case-insensitive and independent of
        // the device language. An empty query matches every item, restoring the full list.
        String query = s.toString().toUpperCase(Locale.ROOT);
        ArrayList<Data> list = fragment.getFaqList();
        // Clearing and refilling from the full list means narrowing the query never filters
        // results that an earlier pass already filtered.
        list.clear();
        for (Data item : items) {
            String question = item.getQuestion() == null ? "" : item.getQuestion().trim();
            if (question.toUpperCase(Locale.ROOT).contains(query)) {
                list.add(item);
            }
        }
        fragment.getFaqAdapter().notifyDataSetChanged();
    }
}
