/*
 * Confirm handler for cancelling a paycode. On click it shows the fragment's loading dialog,
 * launches CancelPaycodeCoroutine with the stored code, and observes a new live data with a
 * CancelPaycodeResponseHandler given the fragment and the stored amount. It then passes the dialog
 * to the callback and dismisses it, without waiting for the cancel result.
 */
package com.mitetix.fragments.payBypayCode;

import android.app.Dialog;
import android.view.View;

import com.mitetix.adapter.NoOpDialogHandler;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.fragments.payBypayCode.viewmodels.CancelPaycodeCoroutine;
import com.mitetix.fragments.payBypayCode.viewmodels.PaycodeViewModel;
import com.mitetix.modelLiveData.regiserUser.model.cancelActivePaycode.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PaycodeConfirmClickListener implements View.OnClickListener {
   public final ActivePaycodeFragment fragment;
   public final String code;
   public final double amount;
   public final Function1 callback;
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      ActivePaycodeFragment fragment = this.fragment;
      com.dynatrace.android.callback.a_2.p(view);
      try {
         fragment.showLoadingDialog();
         PaycodeViewModel model = fragment.getPaycodeViewModel();
         // A new live data is made for each click, so each observer sees only the result of its
         // own cancel request.
         androidx.lifecycle.MutableLiveData<Result2<Response<List<Data>>>> result = new androidx.lifecycle.MutableLiveData<>();
         // Cancels the paycode in the view model's scope and posts the result to the live data
         kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                 new CancelPaycodeCoroutine(result, model, this.code, null));
         // Registering after the launch loses nothing, because LiveData delivers its latest value
         // to an observer once that observer becomes active.
         ObserverExtensionsKt.observe(fragment, result, new CancelPaycodeResponseHandler(fragment, this.amount));
         this.callback.invoke(this.dialog);
         this.dialog.dismiss();
         com.dynatrace.android.callback.a_2.q();
         return;
      } catch (Throwable e) {
         com.dynatrace.android.callback.a_2.q();
         throw e;
      }
   }

   /**
    * The handler is stored as a Function1, so the type passed here must implement it.
    */
   public PaycodeConfirmClickListener(ActivePaycodeFragment fragment, String code, double amount, NoOpDialogHandler callback, Dialog dialog) {
      this.fragment = fragment;
      this.code = code;
      this.amount = amount;
      this.callback = callback;
      this.dialog = dialog;
   }
}
