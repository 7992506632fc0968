package app.payment;

public final class MaestroToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final app.payment.EmiOptionFragment emiFragment;


    public MaestroToggleListener(EmiOptionFragment emiFragment) {
        this.emiFragment = emiFragment;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        final app.payment.EmiOptionFragment emiFragment = this.emiFragment;
        // While Maestro is checked, CVV and expiry are hidden. validate() then skips both checks
        // and sends an empty month with year "20".
        if (isChecked) {
            emiFragment.cvvLayout.setVisibility(android.view.View.GONE);
            emiFragment.expiryLayout.setVisibility(android.view.View.GONE);
            emiFragment.bankLogo.setVisibility(android.view.View.GONE);
        } else {
            emiFragment.cvvLayout.setVisibility(android.view.View.VISIBLE);
            emiFragment.expiryLayout.setVisibility(android.view.View.VISIBLE);
            emiFragment.bankLogo.setVisibility(android.view.View.VISIBLE);
        }
    }
}
