/*
 * Handles a check in CardPagerFragment's radio group by styling the checked button and loading the
 * matching child fragment. The first radio loads SavedCardFragment and the second
 * CardPaymentFragment, each replacing the card container's content under the "frag" tag that the
 * pager's validate looks up. After the commit it calls requestPaymentSettings with nulls on the
 * pager.
 */
package app.payment;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import com.zenrovex.indiasdk.R;

import java.util.WeakHashMap;

import unnamed.StringUtils;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CardPagerFragment fragment;
    public final View fragmentView;

    public RadioCheckedListener(CardPagerFragment cardPagerFragment, View view) {
        this.fragment = cardPagerFragment;
        this.fragmentView = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = CardPagerFragment.defaultIndex;
        CardPagerFragment cardPagerFragment = this.fragment;
        // The checked id is looked up in the pager's root view, so both radios must be inside it.
        RadioButton radioButton = (RadioButton) this.fragmentView.findViewById(i);
        // A nonzero SdkManager.backgroundDrawableRes is used as a drawable resource for the checked state. When it is zero, a
        // tint list built from SdkManager.primaryColor is used instead.
        if (com.zenrovex.indiasdk.SdkManager.backgroundDrawableRes != 0) {
            // The drawable is mutated before its corner radius changes, so other users of the
            // resource keep their shape; the cast needs a GradientDrawable.
            StateListDrawable stateListDrawable = new StateListDrawable();
            Drawable mutate = ContextCompat.getDrawable(radioButton.getContext(), com.zenrovex.indiasdk.SdkManager.backgroundDrawableRes).mutate();
            ((GradientDrawable) mutate).setCornerRadius(20.0f);
            stateListDrawable.addState(new int[]{16842912}, mutate);
            // For the negated state the pager's own tab background is used.
            stateListDrawable.addState(new int[]{-16842912}, cardPagerFragment.radioGroup.getResources().getDrawable(R.drawable.cc_avenues_bg_tab1_selected));
            radioButton.setBackground(stateListDrawable);
        } else {
            ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{16842912}, new int[]{-16842912}}, new int[]{com.zenrovex.indiasdk.SdkManager.primaryColor, ContextCompat.getColor(cardPagerFragment.getContext(), R.color.cc_avenues_bg_grey1)});
            ViewCompat.setBackgroundTintList(radioButton, colorStateList);
        }
        PaymentOptionFragment paymentOptionFragment = i == R.id.radioButton1 ? new SavedCardFragment() : i == R.id.radioButton2 ? new CardPaymentFragment() : null;
        FragmentManager childFragmentManager = cardPagerFragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = StringUtils.beginTransaction(childFragmentManager, childFragmentManager);
        // Replace rather than add keeps a single child under the tag, so the lookup by tag finds
        // the one just loaded.
        transaction.replace(R.id.card_container, paymentOptionFragment, "frag");
        transaction.commit();
        // commit is asynchronous, so the new child may not be attached yet when this request runs.
        cardPagerFragment.requestPaymentSettings(null, null);
    }
}
