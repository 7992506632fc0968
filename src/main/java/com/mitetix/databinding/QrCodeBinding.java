/*
 * Binds the QR-code card view, which has no variables and observes no fields. mapBindings fills
 * seven slots from view ids alone, with slot 0 as the root. Slots 3, 6 and 4 go to
 * ImageTextBinding, and slots 1, 2 and 5 are mapped but not kept. dirtyFlags only records whether
 * a pass is due, and executeBindings just clears it.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

public final class QrCodeBinding extends ImageTextBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView2, 1);
        viewIdMap.put(R.id.linearLayout4, 2);
        viewIdMap.put(R.id.ivQrCode, 3);
        viewIdMap.put(R.id.tvNameHeading, 4);
        viewIdMap.put(R.id.logo_image, 5);
        viewIdMap.put(R.id.points_text, 6);
    }

    public QrCodeBinding(View view, DataBindingComponent component) {
        // null means no included layouts; 7 covers the root plus the six ids in viewIdMap.
        this(component, view, mapBindings(component, view, 7, null, viewIdMap));
    }

    private QrCodeBinding(DataBindingComponent component, View view, Object[] object) {
        super(component, view, (ImageView) object[3], (TextView) object[6],  (TextView) object[4]);
        // -1 marks everything dirty until invalidateAll below resets it to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) object[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
