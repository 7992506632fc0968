/*
 * Non-cancelable progress dialog with a plain "Please wait..." message, built on DialogFragment's
 * default dialog. onCreateView inflates the loading layout and configures the window, and onStart
 * applies wrap-content sizing again. show adds the fragment with state loss allowed onto an
 * unnamed back stack entry. On dismiss the child fragment manager's back stack is popped when not
 * empty.
 */
package app.progress;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zenrovex.indiasdk.R;

import unnamed.StringUtils;

public class ProgressDialogFragment extends DialogFragment {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.cc_avenues_progress_dialog_custom, viewGroup);
        ((TextView) inflate.findViewById(R.id.txtLoading)).setText("Please wait...");
        // getDialog is non-null here only while the fragment is shown as a dialog, as show
        // arranges.
        Window window = getDialog().getWindow();
        window.setLayout(-2, -2);
        getDialog().setCancelable(false);
        getDialog().requestWindowFeature(1);
        getDialog().setCanceledOnTouchOutside(false);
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
            // Wrap content both ways, applied again once the dialog has started.
            dialog.getWindow().setLayout(-2, -2);
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        androidx.fragment.app.FragmentTransaction transaction = StringUtils.beginTransaction(fragmentManager, fragmentManager);
        transaction.add(this, str);
        // An unnamed entry can be popped by position but not by name.
        transaction.addToBackStack(null);
        // State loss is allowed, so showing after the host saved state does not throw, but the add
        // is lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
