/*
 * Follows the same check as the group watcher for a full four-character group: a valid
 * twelve-digit number shows the labels and hides the first two fields, and an invalid one shows a
 * toast. An incomplete number sends focus to the third field instead. For any other length it
 * restores the fields and labels, focuses the first field when the second and third are both
 * empty, and focuses the third when the second is full.
 */
package com.evmevel.xopaar.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

class AadhaarNumberWatcher implements TextWatcher {
    final EditText firstSegment;
    final EditText secondSegment;
    final EditText thirdSegment;
    final TextView summaryLabel;
    final TextView summaryLabelSecond;
    final Activity activity;
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(s.length() == 4){

            // The three trimmed groups are joined in order; only a total of exactly twelve
            // characters is validated.
            String number = firstSegment.getText().toString().trim()+ secondSegment.getText().toString().trim()+thirdSegment.getText().toString().trim();
            if(number.length() == 12){

                if(AadhaarValidator.isValid(number)){
                    summaryLabel.setVisibility(View.VISIBLE);
                    summaryLabelSecond.setVisibility(View.VISIBLE);
                    firstSegment.setVisibility(View.GONE);
                    secondSegment.setVisibility(View.GONE);
                }else{
                    Toast toast = Toast.makeText(activity, ResourceStringTable.get(""), Toast.LENGTH_LONG);
                    toast.show();
                }

            }else {
                // Some group is still short, so input moves on to the third field.
                thirdSegment.requestFocus();
            }


        }else{
            summaryLabel.setVisibility(View.GONE);
            summaryLabelSecond.setVisibility(View.GONE);
            firstSegment.setVisibility(View.VISIBLE);
            secondSegment.setVisibility(View.VISIBLE);

            // A partly filled second field matches neither branch, so focus stays where it is.
            if (secondSegment.getText().toString().trim().length() == 0 && thirdSegment.getText().toString().trim().length() == 0) {
                firstSegment.requestFocus();
            } else if(secondSegment.getText().toString().trim().length() == 4){
                thirdSegment.requestFocus();
            }

        }
    }

    public AadhaarNumberWatcher(EditText firstSegment, EditText secondSegment, EditText thirdSegment, TextView summaryLabel, TextView summaryLabelSecond, Activity activity){
        this.firstSegment = firstSegment;
        this.secondSegment = secondSegment;
        this.thirdSegment = thirdSegment;
        this.summaryLabel = summaryLabel;
        this.summaryLabelSecond = summaryLabelSecond;
        this.activity = activity;
    }
}
