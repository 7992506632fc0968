/*
 * Binding for an enrollment-choice layout that holds views but binds no variables. The public
 * constructor lets mapBindings fill an array of slots from the view-id map. The private one checks
 * each slot's view type by casting, tags the root and calls invalidateAll. After that, dirtyFlags
 * alone tracks state: invalidateAll sets it to 1 and queues a rebind, executeBindings clears it to
 * 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

public final class EnrollmentOptionBinding extends BaseViewBinding {

    /**
     * Maps each view id to its slot in the bindings array, 1 through 8; slot 0 is left to the
     * root.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_EnrollmentOption, 1);
        viewIdMap.put(R.id.tv_ChooseOption, 2);
        viewIdMap.put(R.id.radio_Group, 3);
        viewIdMap.put(R.id.radiobtnYes, 4);
        viewIdMap.put(R.id.tv_YES, 5);
        viewIdMap.put(R.id.radiobtnNo, 6);
        viewIdMap.put(R.id.tv_NO, 7);
        viewIdMap.put(R.id.btnSubmit, 8);
    }

    public EnrollmentOptionBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private EnrollmentOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        androidx.appcompat.widget.AppCompatButton btnSubmit = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        RadioGroup radioGroup = (RadioGroup) bindings[3];
        RadioButton radioBtnNo = (RadioButton) bindings[6];
        RadioButton radioBtnYes = (RadioButton) bindings[4];
        TextView tvChooseOption = (TextView) bindings[2];
        TextView tvEnrollmentOption = (TextView) bindings[1];
        TextView tvNo = (TextView) bindings[7];
        TextView tvYes = (TextView) bindings[5];

        // A changed view type in the layout throws ClassCastException in the casts above.

        androidx.constraintlayout.widget.ConstraintLayout mainLayout =
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there are no variables to write into views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
