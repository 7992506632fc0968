/*
 * Holds one order's payment options for the pay-options screens and tracks the chosen option.
 * Choosing an option copies that option's details (sorted), EMI list and vault settings into
 * shared fields, which joinUpiQrs then reads. Clearing the selection walks every option and the
 * card vault entries gathered across credit and debit options. payOptionsModels must be assigned
 * before any method here is called.
 */
package payment.viewmodel;

import app.payment.OptionComparator;
import androidx.lifecycle.ViewModel;

import com.zenrovex.indiasdk.OrderDetails;
import com.zenrovex.indiasdk.model.CCEmiOptionsList;
import com.zenrovex.indiasdk.model.CCMerchantSettings;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.zenrovex.indiasdk.model.CCPayOptionsModel;
import com.zenrovex.indiasdk.model.CCTransModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;


public final class PayOptionsViewModel extends ViewModel {
    public CCTransModel transModel;
    public CCMerchantSettings merchantSettings;
    public ArrayList<CCPayOptionsModel> payOptionsModels;
    public ArrayList<CCVaultSettingList> vaultSettingList;
    public ArrayList<CCEmiOptionsList> emiOptionsList;
    public ArrayList<CCPayOptionDetail> payOptionDetails;
    public HashMap settingsMap;
    public OrderDetails orderDetails;

    public void deselectAll() {
        for (CCPayOptionsModel ccPayOptionsModel : this.payOptionsModels) {
            ccPayOptionsModel.setSelected(false);
        }

        // Only credit- and debit-card vault entries are cleared, since collectVaultSettings
        // gathers just those two option types.
        for (CCVaultSettingList ccVaultSettingList : collectVaultSettings()) {
            ccVaultSettingList.setSelected(false);
        }
    }

    public void selectOption(int position) {
        this.payOptionDetails = payOptionsModels.get(position).getPayOptionDetails();

        // A null details list stays null and unsorted; joinUpiQrs needs a non-null list here.
        if (null != this.payOptionDetails)
            Collections.sort(this.payOptionDetails, comparator);

        // The vault list is replaced only when the new option has one, so picking an option
        // without vault settings keeps the previous option's list.
        if (null != payOptionsModels.get(position).getVaultSettingList()) {
            this.vaultSettingList = payOptionsModels.get(position).getVaultSettingList();
        }

        this.emiOptionsList = payOptionsModels.get(position).getEmiOptionsList();

    }

    public static final OptionComparator comparator = new OptionComparator(1);

    public String joinUpiQrs() {
        String qrData = "";
        // Values are appended with no separator, so "ab" and "cd" give "abcd"; an empty list gives
        // "".
        for (CCPayOptionDetail pod : payOptionDetails) {
            qrData = new StringBuilder(qrData).append(pod.getAccountUpiqr()).toString();
        }
        return qrData;
    }

    public ArrayList<CCVaultSettingList> collectVaultSettings() {
        ArrayList<CCVaultSettingList> vs = new ArrayList<>();
        for (CCPayOptionsModel pom : payOptionsModels) {
            // getPayOptType must be non-null. A credit option with two vault entries, a debit
            // option with one and a netbanking option yield three entries.
            if (pom.getPayOptType().equals("OPTCRDC")
                    && null != pom.getVaultSettingList())
                vs.addAll(pom.getVaultSettingList());

            if (pom.getPayOptType().equals("OPTDBCRD")
                    && null != pom.getVaultSettingList())
                vs.addAll(pom.getVaultSettingList());
        }
        return vs;
    }
}
