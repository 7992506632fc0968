/*
 * Binds the intro screen's layout. It locates the views, attaches two click callbacks and routes
 * their clicks to the IntroActivity reached through the BindingListener variable. The constructor
 * maps seven view slots, clears their binding tags, creates the callbacks and calls invalidateAll,
 * so the first executeBindings attaches the listeners. setIntroData only stores the listener and
 * marks a flag, and clicks read mIntroData when they happen.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;
import com.mitetix.faq.FaqFragment;
import com.mitetix.intro.IntroActivity;

public final class IntroBindingImpl extends IntroBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Indices 3 to 6 hold views found by id. Indices 0 to 2 are the root, titleText and
        // nextButton, which mapBindings finds by their binding tags, so the array needs seven
        // slots.
        sViewsWithIds.put(R.id.mainLogo, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.layoutDots, 5);
        sViewsWithIds.put(R.id.content_frame_intro, 6);
    }
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2; bit 0x1 marks a new intro data value.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final com.mitetix.generated.callback.ClickCallback skipCallback;
    @Nullable
    public final com.mitetix.generated.callback.ClickCallback nextCallback;

    public IntroBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.titleText.setTag(null);
        this.nextButton.setTag(null);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Each ClickCallback is given this binding as its listener and an id. onViewClicked
        // branches on that id: 1 opens the FAQ and 2 calls onNextClick.
        skipCallback = new com.mitetix.generated.callback.ClickCallback(this, 2);
        nextCallback = new com.mitetix.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false so the caller knows the variable was
        // not handled, and a value of the wrong type throws ClassCastException on the cast.
        if (4 == variableId) {
            setIntroData((com.mitetix.intro.IntroActivity.BindingListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIntroData(@Nullable com.mitetix.intro.IntroActivity.BindingListener IntroData) {
        this.mIntroData = IntroData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation (0x2). The 0x1 bit set by
        // setIntroData changes nothing here, because the callbacks look up mIntroData at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            // Going by the ids, tapping the title text opens the FAQ and tapping nextButton
            // advances through onNextClick.
            this.titleText.setOnClickListener(this.nextCallback);
            this.nextButton.setOnClickListener(this.skipCallback);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            com.mitetix.intro.IntroActivity.BindingListener introData = this.mIntroData;
            boolean introDataJavaLangObjectNull = false;


            introDataJavaLangObjectNull = (introData) != (null);
            // With no listener set yet, a tap is ignored.
            if (introDataJavaLangObjectNull) {
                // opens the FAQ screen for a user that is not logged in
                FaqFragment faqFragment = new FaqFragment();
                kotlin.Pair[] arguments = new kotlin.Pair[2];
                arguments[0] = new kotlin.Pair<>("IS_USER_LOGGED_IN", Boolean.FALSE);
                arguments[1] = new kotlin.Pair<>("INTENT_DATA_1", "IntroActivity");
                faqFragment.setArguments(androidx.core.os.BundleKt.bundleOf(arguments));
                // The FAQ fragment is placed in the content_frame_intro container, one of the
                // views mapped by id above.
                BaseActivity.Companion.showFragment(introData.getActivity(), faqFragment, R.id.content_frame_intro, "", false, true);
            }
        }
        else if (sourceId == 2) {
            com.mitetix.intro.IntroActivity.BindingListener introData = this.mIntroData;
            boolean introDataJavaLangObjectNull = false;


            introDataJavaLangObjectNull = (introData) != (null);
            if (introDataJavaLangObjectNull) {
                IntroActivity activity = introData.getActivity();
                activity.onNextClick();
            }
        }
    }
}
