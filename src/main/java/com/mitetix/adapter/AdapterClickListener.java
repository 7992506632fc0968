/*
 * Routes row clicks for four different list adapters through one View.OnClickListener: the mode
 * fixed at construction picks the branch, and target and payload are cast to the adapter and item
 * type that branch expects, so a mode paired with the wrong adapter or payload fails with
 * ClassCastException on click. Every branch wraps its work between
 * com.dynatrace.android.callback.a_2.p(v) and a q() call in a finally block, so q() runs whether
 * the branch returns or throws. Any mode other than 0, 1 or 2 falls to the outlet branch.
 */
package com.mitetix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.instafuel.adapter.OutletAdapter;
import com.mitetix.instafuel.model.ResponseData;
import com.mitetix.instafuel.preset.PresetNameListener;
import com.mitetix.model.apu.AppuProducts;
import com.mitetix.model.dto.LubesRedeemMode;
import com.mitetix.modelLiveData.regiserUser.model.getFeedbackQuestionList.Option;

public final class AdapterClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter target;
    public final Object payload;

    public AdapterClickListener(RecyclerView.Adapter target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        int mode = this.mode;
        Object payload = this.payload;
        RecyclerView.Adapter target = this.target;

        switch (mode) {

            case 0: {
                AppuProductAdapter adapter = (AppuProductAdapter) target;
                final AppuProducts product = (AppuProducts) payload;
                com.dynatrace.android.callback.a_2.p(v);
                try {
                    // Keeps at most one product selected: the stored product is cleared before the
                    // new one is marked, and on the first click selectedProduct is null so nothing
                    // is cleared.
                    if (adapter.selectedProduct != null) {
                        adapter.selectedProduct.setSelected(false); // unselect previous
                    }
                    product.setSelected(true); // select new
                    adapter.selectedProduct = product;
                    // The whole list is redrawn because two rows change, the old and the new
                    // selection; the parent callback runs only after the adapter state is updated.
                    adapter.notifyDataSetChanged();
                    // Give callback to parent
                    adapter.onProductSelected.invoke(product);
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
            }


            case 1: {
                FeedbackQuestionAdapter adapter = (FeedbackQuestionAdapter) target;
                final FeedbackQuestionAdapter.FeedbackViewHolder holder = (FeedbackQuestionAdapter.FeedbackViewHolder) payload;
                com.dynatrace.android.callback.a_2.p(v);
                try {

                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after rows move; it indexes the options of the first entry in
                    // feedbackQuestions only, so rows must line up one-to-one with those options.
                    adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                    Option selectedOption = adapter.feedbackQuestions.get(0)
                            .getQuestion_Option()
                            .getOption()
                            .get(adapter.selectedPosition);
                    String optionValue = selectedOption.getOption();
                    adapter.answerListener.showMessage(optionValue);
                    adapter.notifyDataSetChanged();
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
            }


            case 2: {
                LubesRedeemModeAdapter adapter = (LubesRedeemModeAdapter) target;
                final LubesRedeemMode mode_Value = (LubesRedeemMode) payload;
                int viewType_Item = LubesRedeemModeAdapter.LubesRedeemViewHolder.viewType;
                com.dynatrace.android.callback.a_2.p(v);
                try {

                    adapter.onRedeemModeSelected.invoke(mode_Value);
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }

            }
            default: {
                OutletAdapter adapter = (OutletAdapter) target;
                final ResponseData outletItem = (ResponseData) payload;
                com.dynatrace.android.callback.a_2.p(v);
                try {
                    PresetNameListener presetManager = adapter.presetManager;
                    // presetManager may be null, in which case the click does nothing.
                    if (presetManager != null) {
                        presetManager.onNameChanged(outletItem.getMerchant_Detail());
                    }
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
            }

        }
    }
}
