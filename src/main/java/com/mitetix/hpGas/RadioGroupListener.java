/*
 * Reacts to three radio buttons of an LpgBookingFragment: each recognised button sets a selection
 * mode on the fragment and shows exactly one of three input layouts, and afterwards one reused
 * text watcher is re-attached to the note input.
 */
package com.mitetix.hpGas;

import android.view.View;
import android.widget.RadioGroup;

import com.mitetix.R;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {


    public final LpgBookingFragment fragment;

    /**
     * Created on the first check change and reused, so the same watcher instance is detached and
     * re-attached each time.
     */
    private LpgIdTextWatcher noteWatcher;

    public RadioGroupListener(LpgBookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids map as radiobtnMobNo to mode 1 and thirdLayout, radiobtnConsumerNo to mode 2 and
        // firstLayout, radiobtnLpgId to mode 3 and secondLayout; an unknown id changes none of
        // them.
        if (R.id.radiobtnMobNo == checkedId) {
            fragment.setSelectionMode(1);
            fragment.binding.thirdLayout.setVisibility(View.VISIBLE);
            fragment.binding.firstLayout.setVisibility(View.GONE);
            fragment.binding.secondLayout.setVisibility(View.GONE);


            if(fragment.binding.thirdOption.isChecked()){
                fragment.binding.thirdOption.setBackgroundResource(R.drawable.button_selected);
                fragment.binding.firstOption.setBackgroundResource(R.drawable.button_unselected);
                fragment.binding.secondOption.setBackgroundResource(R.drawable.button_unselected);
            }

        }


        // This branch leaves the option buttons' backgrounds unchanged.
        if (R.id.radiobtnConsumerNo == checkedId) {
            fragment.setSelectionMode(2);
            fragment.binding.firstLayout.setVisibility(View.VISIBLE);
            fragment.binding.thirdLayout.setVisibility(View.GONE);
            fragment.binding.secondLayout.setVisibility(View.GONE);

        }


        if (R.id.radiobtnLpgId == checkedId) {
            fragment.setSelectionMode(3);
            fragment.binding.secondLayout.setVisibility(View.VISIBLE);
            fragment.binding.thirdLayout.setVisibility(View.GONE);
            fragment.binding.firstLayout.setVisibility(View.GONE);

            if(fragment.binding.secondOption.isChecked()){
                fragment.binding.thirdOption.setBackgroundResource(R.drawable.button_unselected);
                fragment.binding.firstOption.setBackgroundResource(R.drawable.button_unselected);
                fragment.binding.secondOption.setBackgroundResource(R.drawable.button_selected);
            }

        }

        if (noteWatcher == null) {
            noteWatcher = new LpgIdTextWatcher(fragment);
        }
        // Removing before adding keeps exactly one copy of noteWatcher on noteInput, however many
        // times the checked button changes.
        fragment.binding.noteInput.removeTextChangedListener(noteWatcher);
        fragment.binding.noteInput.addTextChangedListener(noteWatcher);
    }
}
