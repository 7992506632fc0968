/*
 * Non-cancelable progress dialog whose message is HTML with a line break. onCreateDialog supplies
 * a ProgressDialog2. onCreateView inflates the loading layout, disables cancel, requests a window
 * feature and clears the background, and onStart sizes the window again. show adds the fragment
 * with state loss allowed and records a back stack entry named by its tag; on dismiss the child
 * back stack is popped if it has entries.
 */
package app.progress;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zenrovex.indiasdk.R;

import unnamed.StringUtils;

public class HtmlProgressDialogFragment extends DialogFragment {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The dialog exists before onCreateView, which depends on getDialog being non-null.
        return new ProgressDialog2(requireContext());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.cc_avenues_progress_dialog_custom, viewGroup);
        ((TextView) inflate.findViewById(R.id.txtLoading)).setText(Html.fromHtml("Please wait... <br>Your transaction is processing."));
        Window window = getDialog().getWindow();
        // Both dimensions wrap content.
        window.setLayout(-2, -2);
        getDialog().setCancelable(false);
        getDialog().requestWindowFeature(1);
        getDialog().setCanceledOnTouchOutside(false);
        // Color 0 is fully transparent, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return inflate;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = StringUtils.beginTransaction(childFragmentManager, childFragmentManager);
        if (childFragmentManager.getBackStackEntryCount() > 0) {
            childFragmentManager.popBackStack();
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog is null when the fragment is not shown as a dialog, hence the check before
            // resizing.
            dialog.getWindow().setLayout(-2, -2);
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        androidx.fragment.app.FragmentTransaction transaction = StringUtils.beginTransaction(fragmentManager, fragmentManager);
        transaction.add(this, str);
        // The back stack entry is named by the tag, unlike ProgressDialogFragment, which leaves it
        // unnamed.
        transaction.addToBackStack(str);
        // Allowing state loss lets this run after the host has saved its state, at the price of
        // the add not surviving a restore.
        transaction.commitAllowingStateLoss();
    }
}
