/*
 * Shows a pending-transaction screen: the amount from the INTENT_DATA_1 argument, prefixed with
 * the rupee sign, and a 90-second countdown on tvTimer and a progress bar. onCreate reads the
 * argument, onCreateView builds the binding and starts the timer, and onDestroyView cancels it.
 * onFinishCallback, if a caller has set it, runs when the countdown ends.
 */
package com.mitetix.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mitetix.R;
import com.mitetix.databinding.AmountBase;
import com.google.android.play.core.splitinstall.b0;

import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class TimerFragment extends TimerFragmentBase {
    public static final int INITIAL_MODE = 0;

    public AmountBase binding;
    /**
     * Reset to 90 in each onCreateView so a re-created view counts down from full, matching the
     * bar's maximum of 90.
     */
    public int secondsRemaining = 90;
    public String intentData;

    /**
     * Optional; invoked from onFinish and cleared in both onDestroyView and onDestroy, so it can't
     * fire after the view is torn down.
     */
    public Function0<Unit> onFinishCallback;

    private CountDownTimer countDownTimer;





    @Override
    public void onCreate(Bundle savedInstanceState) {
        String intentDataMain;
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            intentDataMain = args.getString("INTENT_DATA_1");
        }else {
            intentDataMain = null;
        }
        // A missing bundle or key gives an empty string, which onCreateView shows as 0.00.
        intentData = (intentDataMain != null) ?  intentDataMain : "";


        Bundle argsNumber = getArguments();
        if (argsNumber != null) {
            argsNumber.getString("WHICH_ACTIVITY");
        }



    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timer, container, false);
        DecimalFormat format = new DecimalFormat("0.00");
        // Text that isn't a number, such as "abc", gives null and shows as 0.00; "12.5" shows as
        // 12.50.
        Double amount = StringsKt.toDoubleOrNull(intentData);
        binding.tvAmount.setText(getString(R.string.rupee) + (amount != null ? format.format(amount) : "0.00")); // Display the amount with two decimal places
        secondsRemaining = 90;
        binding.progressBar.setProgress(secondsRemaining);
        binding.progressBar.setMax(90);

        binding.tvAmountDetail.setText(b0.w(intentData));

        String msg = getString(R.string.transaction_pending);
        binding.headerInclude.headerTitle.setText(msg);

        // 90000 ms in 1000 ms steps; each tick lowers secondsRemaining and shows it, and onFinish
        // runs the callback before setting label and bar to 0.
        countDownTimer = new CountDownTimer(90000L,1000L){
            public void onTick(long millisUntilFinished){
                secondsRemaining--;
                binding.tvTimer.setText(String.valueOf(secondsRemaining));
                binding.progressBar.setProgress(secondsRemaining);
            }

            public void  onFinish(){
                Function0<Unit> callback = onFinishCallback;
                if (callback != null) {
                    callback.invoke();
                }
                binding.tvTimer.setText("0");
                binding.progressBar.setProgress(0);

            }
        }.start();
        binding.rootLayout.setOnClickListener(new TrackedClickListener());
        return binding.getRoot();

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        onFinishCallback = null; // Clear the callback
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            // Cancelled with the view so later ticks don't write to a binding whose views are
            // gone.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        onFinishCallback = null; // Clear the callback
    }
}
