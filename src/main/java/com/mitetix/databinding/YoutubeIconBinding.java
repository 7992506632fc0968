package com.mitetix.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.fastlane.AboutUsFragment;

/**
 * Binds the about-us view with an included top header. Clicking the title text opens a video link
 * through the bound click handler.
 */
public final class YoutubeIconBinding extends FastlaneItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public YoutubeClickListener cachedClickListener;
    public long mDirtyFlags;

    @Override
    public final void setFastlaneItem(AboutUsFragment.AboutUsClickHandler aboutUsClickHandler) {
        this.fastlaneItem = aboutUsClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public YoutubeIconBinding(View view, DataBindingComponent dataBindingComponent) {
        // There are 5 slots: 0 is the root, 1 the title text, 2 the included header, and 3 and 4
        // the views listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private YoutubeIconBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TopHeaderBinding) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setContainedBinding(this.topHeader);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        // The header include sits under root slot 0 and fills slot 2, which the constructor casts
        // to TopHeaderBinding.
        includedLayouts.setIncludes(0, new String[]{"top_header"}, new int[]{2}, new int[]{R.layout.top_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.iv_Icon_YouTube, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is a full rebind, bit 2 a new fastlaneItem and bit 1 a change reported by the
            // header. The header is invalidated too, so both rebind together.
            this.mDirtyFlags = 4;
        }
        this.topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, since the header keeps its own flags.
        if (this.topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (4 != i) {
            return false;
        }
        setFastlaneItem((AboutUsFragment.AboutUsClickHandler) obj);
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0, the header, is the only observed field. Only change id 0 (all properties) marks
        // it dirty.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AboutUsFragment.AboutUsClickHandler fastlaneItem = this.fastlaneItem;
        // Mask 6 covers a new item or a full rebind. Header-only changes (bit 1) leave the click
        // listener as it is.
        long itemDirty = dirtyFlags & 6;
        YoutubeClickListener listener;
        if (itemDirty != 0 && fastlaneItem != null) {
            // One listener is kept and its item swapped, so rebinding allocates nothing new. A
            // null item clears the click listener instead.
            listener = this.cachedClickListener;
            if (listener == null) {
                listener = new YoutubeClickListener();
                this.cachedClickListener = listener;
            }
            listener.fastlaneItem = fastlaneItem;
        } else {
            listener = null;
        }
        if (itemDirty != 0) {
            this.titleText.setOnClickListener(listener);
        }
        // Header bindings run on every pass, whatever bits were set here.
        executeBindingsOn(this.topHeader);
    }

    public static final class YoutubeClickListener implements View.OnClickListener {
        public AboutUsFragment.AboutUsClickHandler fastlaneItem;

        @Override
        public final void onClick(View view) {
            // Dynatrace click instrumentation wraps the handler.
            com.dynatrace.android.callback.a_2.p(view);
            // finally pairs the exit call with the entry call even when startActivity throws, e.g.
            // when no app handles the VIEW intent.
            try {
                AboutUsFragment.AboutUsClickHandler clickHandler = this.fastlaneItem;
                int initialState = AboutUsFragment.INITIAL_STATE;
                Fragment fragment = clickHandler.this$0;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.youtube.com/watch?v=A9kUT8UN2c8"));
                fragment.startActivity(intent);
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }
}
