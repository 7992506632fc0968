/*
 * Binds the home menu, made of five cards and an included top header. Each card gets its own
 * ClickCallback with a source id, attached once when the full-invalidate bit 0x4 is set. Every
 * click lands in onViewClicked, which checks that a handler was set through variable id 4 before
 * it acts. Navigation goes through the fragment that holds the clicked view, replacing the content
 * in R.id.content_frame. Invalidation, header changes, the lifecycle owner and each binding pass
 * are also passed on to the included header binding.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fastlane.EmptyMarker;
import com.mitetix.fastlane.FastlaneRegistrationListFragment;
import com.mitetix.fastlane.FastlaneStatementFragment;
import com.mitetix.generated.callback.ClickCallback;

public final class HomeMenuBinding2 extends CardGridBinding2 implements ClickCallback.ClickListener2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit 0x1 marks a header change, 0x2 a new handler and 0x4 a full invalidate; only 0x4 leads
     * to listener setup.
     */
    public long dirtyFlags = -1L;
    /**
     * Source ids and cards: profile 1 on cardExtra, outlet 2 on cardBottom, about 3 on cardBack,
     * booking 4 on cardTop, promo 5 on cardMiddle.
     */
    public final ClickCallback promoCallback;
    public final ClickCallback aboutCallback;
    public final ClickCallback profileCallback;
    public final ClickCallback bookingCallback;
    public final ClickCallback outletCallback;

    static {
        // There are 19 slots: the root in 0, five cards in 1 to 5, the header in 6, and the twelve
        // guideline, icon and label views mapped below in 7 to 18.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        // The top_header include inside the root is stored in slot 6 as a TopHeaderBinding.
        includedLayouts.setIncludes(0,
                new String[] {"top_header"},
                new int[] {6},
                new int[] {R.layout.top_header});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.guideline, 7);
        viewIndexMap.put(R.id.guidelineTwo, 8);
        viewIndexMap.put(R.id.iv_HPGAS_Booking, 9);
        viewIndexMap.put(R.id.tv_Hp_gasbooking, 10);
        viewIndexMap.put(R.id.iv_Lpg_Profile, 11);
        viewIndexMap.put(R.id.tv_Lpg_Profile, 12);
        viewIndexMap.put(R.id.iv_ProtabilityRqst, 13);
        viewIndexMap.put(R.id.tv_ProtabilityRqst, 14);
        viewIndexMap.put(R.id.iv_Aboutus_icon, 15);
        viewIndexMap.put(R.id.tv_Aboutus, 16);
        viewIndexMap.put(R.id.iv_outlet_near_you_icon, 17);
        viewIndexMap.put(R.id.tv_outlets_near_you, 18);
    }

    public HomeMenuBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIndexMap));
    }

    private HomeMenuBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes slots in the order 4, 5, 2, 1, 6, 3, so each cast must stay matched
        // to the slot the layout gives that view.
        super(bindingComponent, root,
                (CardView) bindings[4],
                (CardView) bindings[5],
                (CardView) bindings[2],
                (CardView) bindings[1],
                (TopHeaderBinding) bindings[6],
                (CardView) bindings[3]);
        this.cardTop.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardMiddle.setTag(null);
        this.cardBottom.setTag(null);
        this.cardExtra.setTag(null);
        // Registers the header as observed field 0, which onFieldChange handles.
        setContainedBinding(this.topHeader);
        this.cardBack.setTag(null);
        setRootTag(root);
        // Each id passed here must match a case in onViewClicked, or that card's click does
        // nothing.
        this.promoCallback = new ClickCallback(this, 5);
        this.aboutCallback = new ClickCallback(this, 3);
        this.profileCallback = new ClickCallback(this, 1);
        this.bookingCallback = new ClickCallback(this, 4);
        this.outletCallback = new ClickCallback(this, 2);
        // Leaves the flags at 0x4, so the first binding pass attaches all five card listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so a full rebind covers both layouts.
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here.
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false.
        if (4 == variableId) {
            setHandler((com.mitetix.fastlane.EmptyMarker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setHandler(com.mitetix.fastlane.EmptyMarker Handler) {
        // Stored in the inherited field settings, which onViewClicked reads at tap time.
        this.settings = Handler;
        synchronized(this) {
            // executeBindings does not test this bit, because the callbacks read settings directly
            // when clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeader(TopHeaderBinding topHeader, int fieldId) {
        // Field id 0 is the catch-all change id; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made during binding is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate; setting a handler alone does not
        // reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardTop.setOnClickListener(this.bookingCallback);
            this.cardMiddle.setOnClickListener(this.promoCallback);
            this.cardBottom.setOnClickListener(this.outletCallback);
            this.cardExtra.setOnClickListener(this.profileCallback);
            this.cardBack.setOnClickListener(this.aboutCallback);
        }
        // The header's pending bindings run on every pass, after this layout's own.
        ViewDataBinding.executeBindingsOn(topHeader);
    }

    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.mitetix.fastlane.EmptyMarker handler = null;

        switch(sourceId) {
            // Source 1 comes from cardExtra and opens the registration list; in cases 1 to 4, a
            // null handler leaves the tap ignored.
            case 1: {
                // field handler
                handler = settings;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // The fragment that shows the tapped card opens the next screen; the same holds
                    // in case 3.
                    ((BaseFragment) FragmentManager.findFragment(callbackArg_0)).replaceFragment(new FastlaneRegistrationListFragment(), R.id.content_frame, true, "");
                }
                break;
            }
            case 2: {
                // field handler
                handler = settings;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    throw null;
                }
                break;
            }
            // Source 3 comes from cardBack and opens the statement screen.
            case 3: {
                // field handler
                handler = settings;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // findFragment walks up from the clicked view and throws if no fragment holds it;
                // the cast assumes that fragment is a BaseFragment.
                if (handlerJavaLangObjectNull) {
                    ((BaseFragment) FragmentManager.findFragment(callbackArg_0)).replaceFragment(new FastlaneStatementFragment(), R.id.content_frame, true, "");
                }
                break;
            }
            case 4: {
                // field handler
                handler = settings;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    throw null;
                }
                break;
            }
            // Source 5 comes from cardMiddle through promoCallback.
            case 5: {
                // no action is bound to this card
                break;
            }
        }
    }
}
