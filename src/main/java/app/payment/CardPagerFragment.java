/*
 * Hosts a radio group that swaps child payment fragments into a container under the tag "frag"
 * through RadioCheckedListener. onCreateView inflates the layout and colors both radios' text. It
 * shows the group only when filterVaultSettings returns entries for the "type" argument, then
 * checks the second radio, which fires the listener and loads the first child. validate hands the
 * pay data to whichever child is current.
 */
package app.payment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;

import java.util.ArrayList;

import app.callback.PayDataPredicate;

public class CardPagerFragment extends PaymentOptionFragment {
    public static final int defaultIndex = 0;
    public RadioButton firstRadio;
    public RadioGroup radioGroup;
    public RadioButton secondRadio;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment instance is kept across configuration changes, so its fields outlive the
        // view.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.cc_avenues_fragment_card_pager, viewGroup, false);
        this.radioGroup = (RadioGroup) inflate.findViewById(R.id.radio_group);
        this.firstRadio = (RadioButton) inflate.findViewById(R.id.radioButton1);
        this.secondRadio = (RadioButton) inflate.findViewById(R.id.radioButton2);
        // Text takes SdkManager.backgroundColor for the given state and the dark text color for
        // its negation.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{16842912}, new int[]{-16842912}}, new int[]{com.zenrovex.indiasdk.SdkManager.backgroundColor, ContextCompat.getColor(getContext(), R.color.cc_avenues_text_color_dark)});
        this.secondRadio.setTextColor(colorStateList);
        this.firstRadio.setTextColor(colorStateList);
        ArrayList<CCVaultSettingList> filterVaultSettings = filterVaultSettings(getArguments().getString("type"));
        // Shown when at least one vault setting matches; otherwise GONE, though the second radio
        // is still checked below.
        if (filterVaultSettings != null && filterVaultSettings.size() > 0) {
            this.radioGroup.setVisibility(0);
        } else {
            this.radioGroup.setVisibility(8);
        }
        // Set before setChecked, so checking the second radio runs the listener and fills the
        // container.
        this.radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, inflate));
        this.secondRadio.setChecked(true);
        return inflate;
    }

    @Override
    public final boolean validate(CCPayDataModel cCPayDataModel) {
        // False while no child is committed under "frag"; the cast expects the child to implement
        // PayDataPredicate.
        PayDataPredicate payDataPredicate = (PayDataPredicate) getChildFragmentManager().findFragmentByTag("frag");
        if (payDataPredicate != null) {
            return payDataPredicate.validate(cCPayDataModel);
        }
        return false;
    }

    @Override
    public final void onGatewaySelected(int i, String str) {
    }
}
