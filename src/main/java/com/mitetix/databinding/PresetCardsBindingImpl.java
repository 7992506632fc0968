/*
 * Binds a screen of three preset cards and an included top header to a PresetFragmentModule, and
 * turns each card click into a fragment replacement. The constructor maps the view tree with the
 * header include at slot 4, makes the header a contained binding, and builds three ClickCallbacks
 * with ids 1 to 3. executeBindings attaches these callbacks while the 0x4 flag is set, then runs
 * the header's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act
 * on the header, so the two bind together.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fragments.payBypayCode.ProductTypeFragment;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.instafuel.preset.InstafuelPresetFragment;
import com.mitetix.instafuel.preset.PresetFragmentModule;
import com.mitetix.instafuel.viewpreset.ViewPresetFragment;

public final class PresetCardsBindingImpl extends InstaFuelPresetBinding2 implements ClickCallback.ClickListener {

    /**
     * Declares that the root at index 0 contains one top_header include, whose binding goes in
     * slot 4 of the 14 slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {4},
            new int[] {R.layout.top_header});
        VIEW_ID_MAP = new SparseIntArray();
        // Untagged views take slots 5 to 13, after the root, the three tagged layouts and the
        // include.
        VIEW_ID_MAP.put(R.id.addPresetCardViewInner, 5);
        VIEW_ID_MAP.put(R.id.addPresetCardViewImage, 6);
        VIEW_ID_MAP.put(R.id.addPresetCardViewTitle, 7);
        VIEW_ID_MAP.put(R.id.viewPresetCardViewInner, 8);
        VIEW_ID_MAP.put(R.id.viewPresetCardViewImage, 9);
        VIEW_ID_MAP.put(R.id.viewPresetCardViewTitle, 10);
        VIEW_ID_MAP.put(R.id.paycodeCardViewInner, 11);
        VIEW_ID_MAP.put(R.id.paycodeCardViewImage, 12);
        VIEW_ID_MAP.put(R.id.paycodeCardViewTitle, 13);
    }
    /**
     * The ids pair with views in executeBindings: id 1 goes on btLayout, id 2 on presetLayout and
     * id 3 on headerNavCustom. The field number does not match the id.
     */
    @Nullable
    public final ClickCallback mCallback6;
    @Nullable
    public final ClickCallback mCallback5;
    @Nullable
    public final ClickCallback mCallback4;

    public PresetCardsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_ID_MAP));
    }
    private PresetCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (TopHeaderBinding) bindings[4]
            , (ConstraintLayout) bindings[2]
            );
        this.btLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerNavCustom.setTag(null);
        // Makes include1 a child of this binding so it is rebound along with it.
        setContainedBinding(this.include1);
        this.presetLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 3);
        mCallback5 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 requests listener setup. The header is invalidated as well so its first pass
                // also runs.
                mDirtyFlags = 0x4L;
        }
        include1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding.
        if (include1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (4 == variableId) {
            setPresetHandler((PresetFragmentModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setPresetHandler(@Nullable PresetFragmentModule PresetHandler) {
        this.preset = PresetHandler;
        synchronized(this) {
            // Marks the handler as changed, but executeBindings never tests 0x2. Clicks read
            // preset when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the header, is tracked. A fieldId of 0, meaning the whole header
        // object changed, sets 0x1, and any other fieldId returns false.
        if (localFieldId != 0) {
            return false;
        }
        TopHeaderBinding ProgressLayout = (TopHeaderBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any lifecycle-aware bindings inside it
        // follow this binding's owner.
        include1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only while 0x4 is set. The 0x1 and 0x2 bits alone attach nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btLayout.setOnClickListener(mCallback5);
            this.headerNavCustom.setOnClickListener(mCallback4);
            this.presetLayout.setOnClickListener(mCallback6);
        }
        // The header's bindings run on every pass, whatever the flags.
        executeBindingsOn(include1);
    }
    // callback impls

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // Each case re-reads preset and only checks it for null. When it is null, the
        // click does nothing.
        switch(sourceId) {
            case 2: {
                PresetFragmentModule preset = this.preset;
                boolean presetJavaLangObjectNull = false;

                presetJavaLangObjectNull = (preset) != (null);
                if (presetJavaLangObjectNull) {
                    preset.getClass();
                    com.mitetix.base.FragmentNavigator.replaceFragment(null, new ViewPresetFragment(), 0, false, null, false, 30);
                }
                break;
            }
            case 3: {
                PresetFragmentModule preset = this.preset;
                boolean presetJavaLangObjectNull = false;

                presetJavaLangObjectNull = (preset) != (null);
                if (presetJavaLangObjectNull) {
                    preset.getClass();
                    // Unlike the two preset screens, the product screen passes its class name as
                    // the tag.
                    com.mitetix.base.FragmentNavigator.replaceFragment(null, new ProductTypeFragment(), 0, false,
                            ProductTypeFragment.class.getName(), false, 22);
                }
                break;
            }
            case 1: {
                PresetFragmentModule preset = this.preset;
                boolean presetJavaLangObjectNull = false;

                presetJavaLangObjectNull = (preset) != (null);
                if (presetJavaLangObjectNull) {
                    preset.getClass();
                    com.mitetix.base.FragmentNavigator.replaceFragment(null, new InstafuelPresetFragment(), 0, false, null, false, 30);
                }
                break;
            }

        default: {
            break;
        }
    }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include1
        flag 1 (0x2L): preset
        flag 2 (0x4L): null
    flag mapping end*/
}
