/*
 * Hides the holder fragment's cardGroup while the button is checked and shows it again when
 * unchecked.
 */
package app.payment;

import android.view.View;
import android.widget.CompoundButton;

public final class CheckedVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final CardPaymentFragment holder;

    public CheckedVisibilityListener(CardPaymentFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // GONE, unlike INVISIBLE, also frees the group's layout space.
            holder.cardGroup.setVisibility(View.GONE);
        } else {
            holder.cardGroup.setVisibility(View.VISIBLE);
        }
    }
}
