package listeners;

import android.view.View;

import com.mitetix.R;
import com.mitetix.tpap.upidetails.DeregisterProfileAction;
import com.mitetix.tpap.upidetails.UpiDetailsFragment;
import com.mitetix.utility.DialogHelpersKt;

/**
 * A click listener that R8 shared between screens, picked by an index. Index 12: the delete button of
 * UpiDetailsFragment asks for confirmation, and DeregisterProfileAction deletes the UPI ID once confirmed.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public IndexedClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 12) {
            UpiDetailsFragment fragment = (UpiDetailsFragment) owner;
            DialogHelpersKt.showConfirmDialog(fragment.requireActivity(), fragment.getString(R.string.delete_upi_id_confirm),
                    fragment.getString(R.string.delete_upi_id), new DeregisterProfileAction(fragment));
        }
    }
}
