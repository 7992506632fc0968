/*
 * Binds the home screen to a MainActivity.TabSwitcher presenter and wires three click listeners to
 * it. setPresenter stores the presenter and sets bit 0x1, invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings snapshots and clears the flags and, if either bit was set,
 * points the logo, title and subtitle views at cached listener objects that forward clicks to the
 * presenter. Each listener object is created once per binding, and later passes only refresh its
 * value field.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.R;
import com.mitetix.login.FaqsAction;
import com.mitetix.login.MainActivity;

public final class HomeBinding extends LoginBinding {
    /**
     * Maps these layout ids to slots 4 to 10 of the 11-slot array from mapBindings; slots 0 to 3,
     * used for the root, logo and text views, do not come from this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // listener fields
    public NavigationClickListener mPresenterOnContactUsClassOpenMailtoLinkAndroi;
    /**
     * These three fields hold listeners created on the first executeBindings that sees a
     * presenter, then reused with only their value replaced.
     */
    public ProfileClickListener mPresenterOnFaqsClassOpenWebPageJavaLangStringAndr;
    public BackClickListener mPresenterOnHomeClassOnBackPressedAndroidViewViewOnCl;

    /**
     * Bit 0x1 marks a new presenter and bit 0x2 a full invalidation; the initial -1 keeps every
     * bit set until the constructor's invalidateAll.
     */
    public long dirtyPrivateFlags = -1L;

    static {
        viewIdMap.put(R.id.imgVHp, 4);
        viewIdMap.put(R.id.guidelineOne, 5);
        viewIdMap.put(R.id.tvTitle1, 6);
        viewIdMap.put(R.id.frgmnt_Placeholder, 7);
        viewIdMap.put(R.id.tvTitle, 8);
        viewIdMap.put(R.id.viewPagerHome, 9);
        viewIdMap.put(R.id.fragmentLoader, 10);
    }

    public HomeBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private HomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (ViewPager) bindings[9]);
        // Resets the tags mapBindings read on the four bound views; setRootTag then attaches this
        // binding to the root.
        this.logoImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; both bits fall under
                // executeBindings' 0x3 mask, so listeners are still attached.
                dirtyPrivateFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyPrivateFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4 is handled; a value that is not a TabSwitcher throws ClassCastException, and
        // any other id returns false.
        switch(variableId) {
            case 4 :
                setPresenter((MainActivity.TabSwitcher) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setPresenter(MainActivity.TabSwitcher Presenter) {
        // Stored before bit 0x1 is set, so the rebind that follows reads the new value;
        // notifyPropertyChanged(4) tells observers of this binding that id 4 changed.
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyPrivateFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setPresenter call made while bindings
        // run sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = dirtyPrivateFlags;
            dirtyPrivateFlags = 0;
        }
        MainActivity.TabSwitcher presenter = mPresenter;
        NavigationClickListener androidViewViewOnClickListenerClassOpenMailtoLinkA = null;
        ProfileClickListener androidViewViewOnClickListenerClassOpenWebPageJavaLangS = null;
        BackClickListener androidViewViewOnClickListenerClassOnBackPressedAndroidView = null;

        // With only setPresenter pending, flags are 0x1 and 0x1 & 0x3 is 1, so listeners are
        // rebuilt; with flags 0 nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter leaves all three locals null, so the views below get null
                // listeners and their clicks are cleared.
                if (presenter != null) {
                    androidViewViewOnClickListenerClassOpenMailtoLinkA = ((mPresenterOnContactUsClassOpenMailtoLinkAndroi == null) ? (mPresenterOnContactUsClassOpenMailtoLinkAndroi = new NavigationClickListener()) : mPresenterOnContactUsClassOpenMailtoLinkAndroi);
                    androidViewViewOnClickListenerClassOpenMailtoLinkA.value = presenter;
                    androidViewViewOnClickListenerClassOpenWebPageJavaLangS = ((mPresenterOnFaqsClassOpenWebPageJavaLangStringAndr == null) ? (mPresenterOnFaqsClassOpenWebPageJavaLangStringAndr = new ProfileClickListener()) : mPresenterOnFaqsClassOpenWebPageJavaLangStringAndr);
                    androidViewViewOnClickListenerClassOpenWebPageJavaLangS.value = presenter;
                    androidViewViewOnClickListenerClassOnBackPressedAndroidView = ((mPresenterOnHomeClassOnBackPressedAndroidViewViewOnCl == null) ? (mPresenterOnHomeClassOnBackPressedAndroidViewViewOnCl = new BackClickListener()) : mPresenterOnHomeClassOnBackPressedAndroidViewViewOnCl);
                    androidViewViewOnClickListenerClassOnBackPressedAndroidView.value = presenter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo runs onBackPressed, the title openMailtoLink and the subtitle FaqsAction.
            this.logoImage.setOnClickListener(androidViewViewOnClickListenerClassOnBackPressedAndroidView);
            this.titleText.setOnClickListener(androidViewViewOnClickListenerClassOpenMailtoLinkA);
            this.subtitleText.setOnClickListener(androidViewViewOnClickListenerClassOpenWebPageJavaLangS);
        }
    }
    // Listener Stub Implementations; each click is wrapped in Dynatrace enter/exit instrumentation
    public static final class NavigationClickListener implements View.OnClickListener{
        /**
         * Assigned the current presenter on each rebind that sees bit 0x1 or 0x2 with a non-null
         * presenter.
         */
        public MainActivity.TabSwitcher value;
        @Override
        public final void onClick(View arg0) {
            // p gets the clicked view before the call and q runs once on either path; the catch
            // rethrows, so a failure in openMailtoLink still reaches the caller.
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.openMailtoLink();
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable e) {
                com.dynatrace.android.callback.a_2.q();
                throw e;
            }
        }
    }
    public static final class ProfileClickListener implements View.OnClickListener{
        public MainActivity.TabSwitcher value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                // runOnUiThread runs the FaqsAction at once when already on the UI thread,
                // otherwise posts it there.
                MainActivity activity = this.value.getActivity();
                activity.runOnUiThread(new FaqsAction(activity));
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable e) {
                com.dynatrace.android.callback.a_2.q();
                throw e;
            }
        }
    }
    public static final class BackClickListener implements View.OnClickListener{
        public MainActivity.TabSwitcher value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                // The click behaves like a back press on the activity returned by getActivity.
                this.value.getActivity().onBackPressed();
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable e) {
                com.dynatrace.android.callback.a_2.q();
                throw e;
            }
        }
    }
}
