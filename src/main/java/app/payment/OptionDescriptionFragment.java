/*
 * Shows the description of the first pay option in the view model's list, and leaves the text view
 * unchanged when the list is null or empty.
 */
package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;

import java.util.ArrayList;

public class OptionDescriptionFragment extends PaymentOptionFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.cc_avenues_fragment_blank, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.text);
        ArrayList<CCPayOptionDetail> arrayList = this.viewModel.payOptionDetails;
        // Only index 0 is read; further options have no effect here.
        if (arrayList != null && arrayList.size() > 0) {
            textView.setText(this.viewModel.payOptionDetails.get(0).getPayOptDesc());
        }
        return inflate;
    }
}
