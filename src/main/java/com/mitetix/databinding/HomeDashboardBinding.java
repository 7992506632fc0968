/*
 * Binds the home dashboard layout by mapping its views into an array and passing a fixed subset of
 * them to the base binding. The layout declares no variables and no observed fields. The static id
 * table fixes each view's array slot, and the constructor maps the view tree once and schedules a
 * first pass. After that, the dirty flag only records whether a pass is pending: executeBindings
 * writes to no view, so after each pass hasPendingBindings returns false until invalidateAll runs
 * again.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class HomeDashboardBinding extends BaseDashboardBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings builds, with slot 0 left
     * for the root. Some slots, such as 1, 6, 7, 17 or 30 to 34, are filled but never passed on to
     * the base class.
     */
    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.mainCl, 1);
        sparseIds.put(R.id.llTopHeader, 2);
        sparseIds.put(R.id.balance_title, 3);
        sparseIds.put(R.id.balance_value, 4);
        sparseIds.put(R.id.user_name, 5);
        sparseIds.put(R.id.llPoints, 6);
        sparseIds.put(R.id.viewPoints, 7);
        sparseIds.put(R.id.points_icon, 8);
        sparseIds.put(R.id.llRedeem, 9);
        sparseIds.put(R.id.viewRedeem, 10);
        sparseIds.put(R.id.redeem_icon, 11);
        sparseIds.put(R.id.llScan, 12);
        sparseIds.put(R.id.viewScan, 13);
        sparseIds.put(R.id.scan_icon, 14);
        sparseIds.put(R.id.viewMiddle, 15);
        sparseIds.put(R.id.groupLubesCoinBalanceForMechanic, 16);
        sparseIds.put(R.id.tvRedeemNow, 17);
        sparseIds.put(R.id.tvHpLubesCoinBalanceHeading, 18);
        sparseIds.put(R.id.tvHpLubesCoinBalance, 19);
        sparseIds.put(R.id.tvEnterQrCodeTitle, 20);
        sparseIds.put(R.id.clQrCode, 21);
        sparseIds.put(R.id.etQrNo, 22);
        sparseIds.put(R.id.submitButton, 23);
        sparseIds.put(R.id.ivScanQr, 24);
        sparseIds.put(R.id.viewQrCode, 25);
        sparseIds.put(R.id.tvProductCatalogue, 26);
        sparseIds.put(R.id.ivTwoWheeler, 27);
        sparseIds.put(R.id.ivThreeWheeler, 28);
        sparseIds.put(R.id.ivFourWheeler, 29);
        sparseIds.put(R.id.tvTwoWheelerHeading, 30);
        sparseIds.put(R.id.tvThreeWheelerHeading, 31);
        sparseIds.put(R.id.tvFourWheelerHeading, 32);
        sparseIds.put(R.id.viewSocialLink, 33);
        sparseIds.put(R.id.tvSocialMediaFeed, 34);
        sparseIds.put(R.id.ivInsta, 35);
        sparseIds.put(R.id.ivFacebook, 36);
        sparseIds.put(R.id.ivYoutube, 37);
        sparseIds.put(R.id.ivHungamaCard, 38);
        sparseIds.put(R.id.tvHungamaText, 39);
        sparseIds.put(R.id.llAddKms, 40);
        sparseIds.put(R.id.llMyKms, 41);
        sparseIds.put(R.id.llViewKms, 42);
        sparseIds.put(R.id.llPreviousKms, 43);
        sparseIds.put(R.id.ivYtBackground, 44);
        sparseIds.put(R.id.ivViewOrder, 45);
        sparseIds.put(R.id.ivShare, 46);
        sparseIds.put(R.id.ivCall, 47);
        sparseIds.put(R.id.ivProductsUPComing, 48);
        sparseIds.put(R.id.ivLinkredirection, 49);
        sparseIds.put(R.id.ivUserIcon, 50);
    }

    /**
     * Nonzero while a binding pass is pending. Outside the constructor it is read and written only
     * inside synchronized (this) blocks.
     */
    public long dirtyFlags;

    public HomeDashboardBinding(View root, DataBindingComponent bindingComponent) {
        // 51 slots hold the root at 0 plus the 50 ids above. Adding a view to this map means
        // raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, sparseIds));
    }

    // Receives the views mapped from the layout and hands the bound ones to the base binding.
    private HomeDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views by position, so each index must match the slot given to
        // that view in sparseIds. For example, slot 22 is etQrNo and is cast to AppCompatEditText.
        // A wrong index fails the cast or hands over a different view, and an id absent from the
        // layout arrives as null.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4],
                (AppCompatEditText) bindings[22], (Group) bindings[16], (ImageView) bindings[36],
                (ImageView) bindings[29], (ImageView) bindings[35], (ImageView) bindings[28],
                (ImageView) bindings[27], (ImageView) bindings[37], (LinearLayout) bindings[2],
                (ImageView) bindings[8], (ImageView) bindings[11], (ImageView) bindings[14],
                (AppCompatButton) bindings[23], (TextView) bindings[19], (TextView) bindings[5],
                (View) bindings[15], (ImageView) bindings[38], (TextView) bindings[39], (LinearLayout) bindings[40], (LinearLayout) bindings[41], (LinearLayout) bindings[42], (LinearLayout) bindings[43], (ImageView) bindings[44], (ImageView) bindings[45], (ImageView) bindings[46], (ImageView) bindings[47], (ImageView) bindings[48], (ImageView) bindings[49], (ImageView) bindings[50]);
        // Overwritten at once by invalidateAll below, which sets the flag to 1.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that data binding can find it again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings is scheduled
        // rather than run inside the constructor.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks on this, as invalidateAll and executeBindings do, so the flag read here is the
        // latest value they wrote.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final Object object, final int localFieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores any id and value, because the layout declares no variables to store.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending, and 1 is the only bit this class uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. No view is written, so the views keep whatever
            // the layout or other code gave them.
            dirtyFlags = 0;
        }
    }


}
