/*
 * Reacts to a language choice on a spinner in DemographicManualActivity by rebuilding the text
 * that is spoken and shown for one consent item. It resolves a locale from the selected item name
 * and stops any speech in progress. It then formats the text from that name plus the key and label
 * strings given at construction and stores it on the activity. Finally it copies the stored value
 * into speechText and the check box label, so both show the same text.
 */
package com.evmevel.xopaar.activities;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.evmevel.xopaar.R;
import com.evmevel.xopaar.utils.ResourceStringTable;

import java.util.Locale;

class DemographicLanguageListener implements AdapterView.OnItemSelectedListener {
    final String keyText;
    final String labelText;
    final CheckBox checkBox;
    final Spinner spinner;
    final DemographicManualActivity activity;


    public DemographicLanguageListener(DemographicManualActivity activity, Spinner spinner, String keyText, String labelText, CheckBox checkBox) {
        this.activity = activity;
        this.spinner = spinner;
        this.keyText = keyText;
        this.labelText = labelText;
        this.checkBox = checkBox;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        // The calls on either side wrap the handler; the finally block makes the closing call run
        // even if the body throws.
        com.dynatrace.android.callback.a_2.u(view);
        try {
            // The position argument is unused; the name comes from the spinner's current
            // selection.
            String selectedName = spinner.getSelectedItem().toString();
            Locale newLocale = DemographicManualActivity.resolveLocale(this.activity, selectedName);

            // Stop any running speech before switching language
            if (this.activity.isSpeaking) {
                this.activity.ttsEngine.stop();
                this.activity.isSpeaking = false;
                this.activity.audioIcon.setImageResource(R.drawable.audio_off);
            }
            // keyText and labelText stay fixed for this listener, so only the selected language
            // name varies between calls.
            String displayValue = DemographicManualActivity.formatValue(this.activity, selectedName, keyText, labelText);
            DemographicManualActivity.setLastValue(this.activity, displayValue);
            this.activity.ttsLocale = newLocale;
            Log.d(ResourceStringTable.decode(""), this.activity.ttsLocale.toString());
            this.activity.speechText = DemographicManualActivity.getLastValue(this.activity);

            checkBox.setText(DemographicManualActivity.getLastValue(this.activity));
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
