/*
 * Binds a NearYouActivity.NearYouListener to the click handler of a profile image, so a tap calls
 * the listener's backToMapView with the tapped view. setNearYouInfo stores the listener, marks bit
 * 0x1 dirty and requests a rebind. executeBindings then wraps the listener in one reused
 * BackClickListener and sets it on the image. Bit 0x2 is set by invalidateAll, and either bit
 * causes the click handler to be bound again.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.login.NearYouActivity;

public final class NearYouBinding2 extends NearYouBinding {

    public static final SparseIntArray viewIds;

    static {
        // Ids map to slots 2 to 7, while slots 0 and 1, the root layout and the profile image, are
        // not listed here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout8, 2);
        viewIds.put(R.id.constraintLayout2, 3);
        viewIds.put(R.id.appBarLayoutLpgNewConnection, 4);
        viewIds.put(R.id.relativeLayoutLpgNewConnection, 5);
        viewIds.put(R.id.content_frame_NearYou, 6);
        viewIds.put(R.id.ivHpLogo, 7);
    }

    public long dirtyFlags = -1;

    public NearYouBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, NearYouBinding2.viewIds));
    }

    // Views are mapped once and handed to the base binding.
    private NearYouBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1]
        );
        this.profileImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Variable id 4 is the only one accepted, and the cast throws ClassCastException if the
          // value is not a NearYouListener.
          if (4 == variableId) {
            setNearYouInfo((NearYouActivity.NearYouListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNearYouInfo(@Nullable NearYouActivity.NearYouListener NearYouInfo) {
        this.mNearYouInfo = NearYouInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during the bind sets
        // a bit again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NearYouActivity.NearYouListener nearYouInfo = this.mNearYouInfo;

        BackClickListener NearYouProfileandroidViewViewOnClickListener = null;
        // Example: after only setNearYouInfo the flags are 0x1, and 0x1 & 0x3 is non-zero. The
        // first bind after construction has only 0x2 set and also passes.
        if ((dirtyFlags & 0x3L) != 0) {
			// With a null listener the handler variable stays null, so setOnClickListener(null)
			// removes any earlier click handler.
			if (nearYouInfo != null) {
				// the click listener is created once and reused
				NearYouProfileandroidViewViewOnClickListener = this.clickListener;
				if (NearYouProfileandroidViewViewOnClickListener == null) {
					NearYouProfileandroidViewViewOnClickListener = new BackClickListener();
					this.clickListener = NearYouProfileandroidViewViewOnClickListener;
					}
				NearYouProfileandroidViewViewOnClickListener.value = nearYouInfo;
			}
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.profileImage.setOnClickListener(NearYouProfileandroidViewViewOnClickListener);
        }
    }

	/**
	 * Kept across binds so the image keeps the same listener object and only its value is swapped.
	 */
	public BackClickListener clickListener;
    public static final class BackClickListener implements android.view.View.OnClickListener{
        @Nullable
        public NearYouActivity.NearYouListener value;

        @Override
        public void onClick(View arg0) {
            value.backToMapView(arg0);
        }
    }
}
