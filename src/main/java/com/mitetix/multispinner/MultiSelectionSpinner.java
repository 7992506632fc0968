package com.mitetix.multispinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.mitetix.base.ButtonClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner that opens a multiple-choice dialog. The first item is the default and starts checked;
 * OK keeps the checked items and tells the listener, Cancel goes back to the default. The spinner
 * shows the items kept by the last OK, joined by commas.
 */
public class MultiSelectionSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {

    /** Told the kept items when the user confirms the dialog. */
    public interface MultiSelectionListener {
        default void onItemsSelected(List<String> selectedItems) {
            onItemsUpdated(selectedItems);
        }

        /** The same call under its other name, for listeners that take it so. */
        default void onItemsUpdated(List<String> selectedItems) {
        }

        /** DASH: the search text of the list was cleared. */
        default void onSearchCleared() {
        }
    }

    public final List<String> items = new ArrayList<>();
    public final List<String> selectedItems = new ArrayList<>();
    public String defaultItem = "";
    /** The default checked state (the first item), which Cancel goes back to. */
    public boolean[] initialSelection = new boolean[0];
    /** The checked state shown in the dialog. */
    public boolean[] currentSelection = new boolean[0];

    private final ArrayAdapter<String> displayAdapter;
    private MultiSelectionListener listener;

    public MultiSelectionSpinner(Context context) {
        this(context, null);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(displayAdapter);
    }

    /** Replaces the items; the first becomes the default and the only one checked. */
    public void setItems(List<?> newItems) {
        items.clear();
        for (Object item : newItems) {
            items.add(String.valueOf(item));
        }
        initialSelection = new boolean[items.size()];
        currentSelection = new boolean[items.size()];
        selectedItems.clear();
        if (!items.isEmpty()) {
            defaultItem = items.get(0);
            initialSelection[0] = true;
            currentSelection[0] = true;
            selectedItems.add(defaultItem);
        } else {
            defaultItem = "";
        }
        showSelection();
    }

    public void setListener(MultiSelectionListener listener) {
        this.listener = listener;
    }

    /** Takes the items to choose from and the listener to tell, in one call. */
    public void filterRequiredItems(List<?> newItems, MultiSelectionListener listener) {
        setItems(newItems);
        setListener(listener);
    }

    @Override
    public boolean performClick() {
        String[] choices = items.toArray(new String[0]);
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(choices, currentSelection, this)
                .setPositiveButton(android.R.string.ok, new DialogClickHandler(this, 0))
                .setNegativeButton(android.R.string.cancel, new ButtonClickListener(this, 2))
                .show();
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (which >= 0 && which < currentSelection.length) {
            currentSelection[which] = isChecked;
        }
    }

    /** OK: the checked items are kept (the default when none is checked) and go to the listener. */
    public static void handleDialogClick(MultiSelectionSpinner spinner) {
        spinner.selectedItems.clear();
        for (int i = 0; i < spinner.items.size(); i++) {
            if (spinner.currentSelection[i]) {
                spinner.selectedItems.add(spinner.items.get(i));
            }
        }
        if (spinner.selectedItems.isEmpty() && !spinner.items.isEmpty()) {
            spinner.selectedItems.add(spinner.defaultItem);
            spinner.currentSelection[0] = true;
        }
        spinner.showSelection();
        if (spinner.listener != null) {
            spinner.listener.onItemsSelected(new ArrayList<>(spinner.selectedItems));
        }
    }

    private void showSelection() {
        displayAdapter.clear();
        displayAdapter.add(String.join(", ", selectedItems));
        displayAdapter.notifyDataSetChanged();
    }
}
