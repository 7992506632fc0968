/*
 * Binds a connection-request screen with a top_header include, a ViewPager and three clickable
 * areas, routing their clicks back to the activity behind a click handler. The constructor maps 18
 * slots, passes typed slots to the parent, clears view tags and builds three ClickCallback objects
 * before invalidateAll schedules the first bind. executeBindings attaches those callbacks on a
 * full invalidate, and each click lands in onViewClicked, which reads the current handler at click
 * time. pendingFlags holds the dirty bits: 0x4 for a full invalidate, 0x2 for a new handler, 0x1
 * for a header change.
 */
package com.mitetix.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.R;
import com.mitetix.hpGas.lpg.HpLpgConnectionRequestActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class LpgNewConnectionBinding extends com.mitetix.databinding.HpLpgConnectionBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4 before any
     * bind runs.
     */
    public long pendingFlags = -1L;
    public final com.mitetix.generated.callback.ClickCallback nextClickListener;
    public final com.mitetix.generated.callback.ClickCallback previousClickListener;
    public final com.mitetix.generated.callback.ClickCallback closeClickListener;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the layout at slot 1, not the root at slot 0, and its binding
        // lands in slot 5.
        includedLayouts.setIncludes(1, new String[]{"top_header"}, new int[]{5}, new int[]{R.layout.top_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appBarLayoutLpgNewConnection, 6);
        viewIdMap.put(R.id.relativeLayoutLpgNewConnection, 7);
        viewIdMap.put(R.id.constraintLayout15, 8);
        viewIdMap.put(R.id.viewPagerLPGConnectionRqst, 9);
        viewIdMap.put(R.id.constraintLayout14, 10);
        viewIdMap.put(R.id.newConnection, 11);
        viewIdMap.put(R.id.customerView, 12);
        viewIdMap.put(R.id.guidelineOne, 13);
        viewIdMap.put(R.id.checkStatus, 14);
        viewIdMap.put(R.id.lpgView, 15);
        viewIdMap.put(R.id.content_frame_lpg_new_connection, 16);
        viewIdMap.put(R.id.ivHpLogo, 17);
    }

    public LpgNewConnectionBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    private LpgNewConnectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the parent constructor's order: slot 0, the root RelativeLayout, is
        // passed second, and slots 1 to 4 are the views untagged below.
        super(bindingComponent, root,
                (AppBarLayout) bindings[6],
                (RelativeLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (View) bindings[12],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[4],
                (AppCompatImageView) bindings[2],
                (View) bindings[15],
                (TopHeaderBinding) bindings[5],
                (ViewPager) bindings[9]);
        AppCompatTextView checkStatus = (AppCompatTextView) bindings[14];
        ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[10];
        ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[8];
        FragmentContainerView contentFrameLpgNewConnection = (FragmentContainerView) bindings[16];
        Guideline guidelineOne = (Guideline) bindings[13];
        AppCompatImageView ivHpLogo = (AppCompatImageView) bindings[17];
        AppCompatTextView newConnection = (AppCompatTextView) bindings[11];
        RelativeLayout relativeLayoutLpgNewConnection = (RelativeLayout) bindings[7];
        // Clears the binding tags once mapBindings has used them to locate these views.
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.logoImage.setTag(null);
        // Marks topHeader as contained by this binding; this must come before invalidateAll, which
        // invalidates topHeader too.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        // The numbers passed here are the sourceId values tested in onViewClicked. They
        // are created before invalidateAll, so executeBindings never attaches a null listener.
        nextClickListener = new com.mitetix.generated.callback.ClickCallback(this, 3);
        previousClickListener = new com.mitetix.generated.callback.ClickCallback(this, 2);
        closeClickListener = new com.mitetix.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs 0x4, dropping handler and header bits because a full bind
                // covers both.
                pendingFlags = 0x4;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Id 4 goes through setConnectionRequestViewModel so the dirty bit and change notice are
        // raised; any other id returns false.
        if (4 == variableId) {
            setConnectionRequestViewModel((HpLpgConnectionRequestActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setConnectionRequestViewModel(HpLpgConnectionRequestActivity.ClickHandler Handler) {
        this.mConnectionRequestViewModel = Handler;
        synchronized(this) {
            // Bit 0x2 is raised, but executeBindings acts only on 0x4; the callbacks read
            // mConnectionRequestViewModel at click time, so a new handler takes effect on the next
            // click without reattaching listeners.
            pendingFlags |= 0x2;
        }
        // Property id 4 is the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        TopHeaderBinding changedHeader = (TopHeaderBinding) object;
        // Only field id 0 from the header sets bit 0x1 and returns true; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change raised while binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Listeners are attached only on a full invalidate; a handler-only change leaves
        // dirtyFlags at 0x2, so 0x2 & 0x4 = 0 and this block is skipped. bodyLayout gets callback
        // 2, footerLayout 3 and logoImage 1.
        if ((dirtyFlags & 0x4) != 0) {
                this.bodyLayout.setOnClickListener(previousClickListener);
                this.footerLayout.setOnClickListener(nextClickListener);
                this.logoImage.setOnClickListener(closeClickListener);
        }
        executeBindingsOn(topHeader);
    }

    // Source ids: 1 closes the screen, 2 shows the first page, 3 shows the second page
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            // With a null handler each branch does nothing, so clicks before a handler is set are
            // dropped.
            HpLpgConnectionRequestActivity.ClickHandler handler = mConnectionRequestViewModel;
            if (handler != null) {
                HpLpgConnectionRequestActivity activity = handler.getActivity();
                // The keyboard is hidden only when some view holds focus, since its window token
                // is needed, and only while the input method manager reports itself active.
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                // finish runs whether or not the keyboard was hidden.
                activity.finish();
            }
        } else if (sourceId == 2) {
            HpLpgConnectionRequestActivity.ClickHandler handler = mConnectionRequestViewModel;
            if (handler != null) {
                // Moves to page 0 with smooth scrolling, through the pager held by the activity's
                // own binding.
                handler.getActivity().binding.viewPager.setCurrentItem(0, true);
            }
        } else if (sourceId == 3) {
            HpLpgConnectionRequestActivity.ClickHandler handler = mConnectionRequestViewModel;
            if (handler != null) {
                // Same as above but to page 1.
                handler.getActivity().binding.viewPager.setCurrentItem(1, true);
            }
        }
    }
}
