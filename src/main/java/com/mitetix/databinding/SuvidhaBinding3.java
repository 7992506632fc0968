/*
 * Concrete binding, built on RecyclerListBinding2, for a screen with a recycler list, a progress
 * bar, a fragment container, an included top header and many icon-and-text views. The public
 * constructor has mapBindings fill 43 slots using the include table and id map; the private one
 * hands the recycler and header to the base, checks every slot's view type by casting and links
 * the header binding to this one. No variables are bound: dirtyFlags records a full invalidation
 * as bit 1 and a header change as bit 0. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each also act on the inherited headerInclude.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class SuvidhaBinding3 extends RecyclerListBinding2 {

    /**
     * Tells mapBindings where the included top_header layout sits, so its slot holds a binding,
     * not a view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the screen's view ids to slots 2 through 42.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0 (value 1) marks a header change from onFieldChange, bit 1 (value 2) a full
     * invalidation; zero means nothing is pending.
     */
    public long dirtyFlags;

    static {
        // 43 slots: 0 for the root, 1 for the header binding, and 2 to 42 for the 41 mapped ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(43);
        String[] includeLayoutNames = new String[]{"top_header"};
        int[] includeIndexes = new int[]{1};
        int[] includeLayoutIds = new int[]{R.layout.top_header};
        // Inside the view at slot 0, the include named top_header inflates R.layout.top_header and
        // its binding goes to slot 1; the three arrays line up by index.
        includedLayouts.setIncludes(0, includeLayoutNames, includeIndexes, includeLayoutIds);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.recyclerViewSuvidha, 3);
        viewIdMap.put(R.id.guideline, 4);
        viewIdMap.put(R.id.guidelineTwo, 5);
        viewIdMap.put(R.id.leakageComplaintView, 6);
        viewIdMap.put(R.id.leakageComplaintConstraint, 7);
        viewIdMap.put(R.id.iv_leakageComplaint, 8);
        viewIdMap.put(R.id.tvLeakageComplaint, 9);
        viewIdMap.put(R.id.safeCustodyView, 10);
        viewIdMap.put(R.id.safeCustodyConstraint, 11);
        viewIdMap.put(R.id.iv_SafeCustody_Icon, 12);
        viewIdMap.put(R.id.tvSafeCustody, 13);
        viewIdMap.put(R.id.dbcRegistrationView, 14);
        viewIdMap.put(R.id.dbcRegistrationConstraint, 15);
        viewIdMap.put(R.id.iv_dbcRegistration, 16);
        viewIdMap.put(R.id.tvDbcRegistration, 17);
        viewIdMap.put(R.id.updateAddressView, 18);
        viewIdMap.put(R.id.updateAddressConstraint, 19);
        viewIdMap.put(R.id.iv_Update_Address_Icon, 20);
        viewIdMap.put(R.id.tvUpdateAddress, 21);
        viewIdMap.put(R.id.surrenderConnectionView, 22);
        viewIdMap.put(R.id.surrenderConnectionConstraint, 23);
        viewIdMap.put(R.id.iv_Surrender_Connection, 24);
        viewIdMap.put(R.id.tv_SurrenderConnection, 25);
        viewIdMap.put(R.id.changeMobileView, 26);
        viewIdMap.put(R.id.changeMobileConstraint, 27);
        viewIdMap.put(R.id.iv_ChangeMobile, 28);
        viewIdMap.put(R.id.tvChangeMobile, 29);
        viewIdMap.put(R.id.portabilityView, 30);
        viewIdMap.put(R.id.portabilityConstraint, 31);
        viewIdMap.put(R.id.portabilityImage, 32);
        viewIdMap.put(R.id.portabilityText, 33);
        viewIdMap.put(R.id.mechanicServiceView, 34);
        viewIdMap.put(R.id.mechanicServiceConstraint, 35);
        viewIdMap.put(R.id.iv_suraKaSha, 36);
        viewIdMap.put(R.id.tv_Mechanic_Service, 37);
        viewIdMap.put(R.id.suraKsHaView, 38);
        viewIdMap.put(R.id.surakshaServiceConstraint, 39);
        viewIdMap.put(R.id.iv_Mechanic_Service, 40);
        viewIdMap.put(R.id.tvSuraKsHaService, 41);
        viewIdMap.put(R.id.content_frame_suvidha, 42);
    }

    public SuvidhaBinding3(View root, DataBindingComponent bindingComponent) {
        // The slot count must match includedLayouts, since both describe the same 43-slot array.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 43, includedLayouts, viewIdMap));
    }

    private SuvidhaBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the recycler and the header reach the base class. A layout change that alters any
        // slot's view type fails the casts below with ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[3], (TopHeaderBinding) bindings[1]);
        androidx.constraintlayout.widget.ConstraintLayout changeMobileConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        androidx.constraintlayout.widget.ConstraintLayout changeMobileView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        androidx.fragment.app.FragmentContainerView contentFrameSuvidha = (androidx.fragment.app.FragmentContainerView) bindings[42];
        androidx.constraintlayout.widget.ConstraintLayout dbcRegistrationConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        androidx.constraintlayout.widget.ConstraintLayout dbcRegistrationView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        Guideline guideline = (Guideline) bindings[4];
        Guideline guidelineTwo = (Guideline) bindings[5];
        androidx.appcompat.widget.AppCompatImageView ivChangeMobile = (androidx.appcompat.widget.AppCompatImageView) bindings[28];
        androidx.appcompat.widget.AppCompatImageView ivDbcRegistration = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        androidx.appcompat.widget.AppCompatImageView ivLeakageComplaint = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        androidx.appcompat.widget.AppCompatImageView ivMechanicService = (androidx.appcompat.widget.AppCompatImageView) bindings[40];
        androidx.appcompat.widget.AppCompatImageView ivSafeCustody = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        androidx.appcompat.widget.AppCompatImageView ivSurakaSha = (androidx.appcompat.widget.AppCompatImageView) bindings[36];
        androidx.appcompat.widget.AppCompatImageView ivSurrenderConnection = (androidx.appcompat.widget.AppCompatImageView) bindings[24];
        androidx.appcompat.widget.AppCompatImageView ivUpdateAddress = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        androidx.constraintlayout.widget.ConstraintLayout leakageComplaintConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        androidx.constraintlayout.widget.ConstraintLayout leakageComplaintView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        androidx.constraintlayout.widget.ConstraintLayout mechanicServiceConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[35];
        androidx.constraintlayout.widget.ConstraintLayout mechanicServiceView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        androidx.constraintlayout.widget.ConstraintLayout portabilityConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        androidx.appcompat.widget.AppCompatImageView portabilityImage = (androidx.appcompat.widget.AppCompatImageView) bindings[32];
        androidx.appcompat.widget.AppCompatTextView portabilityText = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        androidx.constraintlayout.widget.ConstraintLayout portabilityView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[30];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[2];
        // Slot 3 is read again here, the same recycler already handed to the base.
        RecyclerView recyclerViewSuvidha = (RecyclerView) bindings[3];
        androidx.constraintlayout.widget.ConstraintLayout safeCustodyConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        androidx.constraintlayout.widget.ConstraintLayout safeCustodyView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        androidx.constraintlayout.widget.ConstraintLayout suraKsHaView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[38];
        androidx.constraintlayout.widget.ConstraintLayout surakshaServiceConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[39];
        androidx.constraintlayout.widget.ConstraintLayout surrenderConnectionConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        androidx.constraintlayout.widget.ConstraintLayout surrenderConnectionView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        TopHeaderBinding topHeader = (TopHeaderBinding) bindings[1];
        androidx.appcompat.widget.AppCompatTextView tvChangeMobile = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        androidx.appcompat.widget.AppCompatTextView tvDbcRegistration = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        androidx.appcompat.widget.AppCompatTextView tvLeakageComplaint = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        androidx.appcompat.widget.AppCompatTextView tvMechanicService = (androidx.appcompat.widget.AppCompatTextView) bindings[37];
        androidx.appcompat.widget.AppCompatTextView tvSafeCustody = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        androidx.appcompat.widget.AppCompatTextView tvSuraKsHaService = (androidx.appcompat.widget.AppCompatTextView) bindings[41];
        androidx.appcompat.widget.AppCompatTextView tvSurrenderConnection = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        androidx.appcompat.widget.AppCompatTextView tvUpdateAddress = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        androidx.constraintlayout.widget.ConstraintLayout updateAddressConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        androidx.constraintlayout.widget.ConstraintLayout updateAddressView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        // All bits set for the rest of construction; invalidateAll below replaces this with 2.
        dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag((Object) null);
        // Makes this binding the header's container, so rebind requests raised by the header are
        // handled through this binding.
        setContainedBinding(headerInclude);
        // Attaches this binding to the root view, after the root's layout tag was cleared on the
        // line above.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing of this binding's own needs writing to views, so clearing the flags is all
            // it does before passing the work to the header.
            this.dirtyFlags = 0L;
        }

        // Runs any pending bindings of the included header as part of this pass.
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the header is asked only after the lock is
            // released.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending header work counts as pending here, so callers that poll this binding also wait
        // for the header.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: if bit 0 was pending, the value becomes 2, not 3, which
            // hasPendingBindings still treats as pending.
            this.dirtyFlags = 2L;
        }

        // Invalidating the header too keeps its hasPendingBindings true until the header executes.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 is ignored and leaves the flags unchanged.
        if (localFieldId != 0) {
            return false;
        } else {
            // local field 0 is the included header; any change to it marks bit 0 dirty
            TopHeaderBinding topHeader = (TopHeaderBinding) object;
            // fieldId 0 is the library's id (BR._all) for a change to the whole object; a change
            // to one named property returns false. Example: flags at 0 become 1, and flags at 2
            // become 3.
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so any LiveData observation in it is tied to the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is reported as handled; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }
}
