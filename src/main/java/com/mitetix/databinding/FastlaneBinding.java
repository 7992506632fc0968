/*
 * Binds a four-card grid screen, which includes a top header, to a fastLane listener object.
 * mapBindings fills a 16-slot array: the root is in slot 0, the cards in slots 1–4, the header in
 * slot 5 and the id-only views in slots 6–15. The constructor hands this array to the parent
 * binding. Setting fastLane or invalidating marks dirty bits and requests a rebind.
 * executeBindings then takes a snapshot of the bits, points four cached click listeners at the
 * current fastLane and attaches them to the cards. Each listener opens a fragment in content_frame
 * when the fragment reports it is registered, and shows a dialog otherwise.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fastlane.AddVehiclesFragment;
import com.mitetix.fastlane.DismissAndOpenHomeHandler;
import com.mitetix.fastlane.DismissDialogAction;
import com.mitetix.fastlane.FastlaneRegistrationListFragment;
import com.mitetix.fastlane.FastlaneVehiclesFragment;
import com.mitetix.fastlane.MyVehiclesFragment;
import com.mitetix.utility.DialogHelpersKt;

public final class FastlaneBinding extends CardGridBinding {
  /**
   * Records that layout slot 0 includes top_header, and that its binding goes into slot 5 of the
   * mapped array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 16 matches the total slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {5},
            new int[] {R.layout.top_header});
    // Maps views that have ids but no binding expressions to slots 6–15. mapBindings fills these
    // slots, but nothing in this class reads them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.guidelineTwo, 7);
    sViewsWithIds.put(R.id.iv_HPGAS_Booking, 8);
    sViewsWithIds.put(R.id.tv_Hp_gasbooking, 9);
    sViewsWithIds.put(R.id.iv_MakePayment_Icon, 10);
    sViewsWithIds.put(R.id.tv_MakePayment, 11);
    sViewsWithIds.put(R.id.iv_Appu, 12);
    sViewsWithIds.put(R.id.tv_Appu, 13);
    sViewsWithIds.put(R.id.iv_Booking_History, 14);
    sViewsWithIds.put(R.id.tv_Booking_History, 15);
  }
  // listeners
  @Nullable
  public NotRegisteredClickListener mJavaLangObjectNull;
  /**
   * The four listener instances are created on first need in executeBindings and reused on later
   * passes; only their value field is refreshed.
   */
  @Nullable
  public RegisterClickListener mJavaLangObjectNull1;
  @Nullable
  public BookingClickListener mJavaLangObjectNull2;
  @Nullable
  public HistoryClickListener mJavaLangObjectNull3;

  public FastlaneBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Maps the view tree into 16 slots first, because the private constructor works from that
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FastlaneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each array slot is cast to a fixed view type. A layout whose tagged views don't match these
    // slots throws ClassCastException here.
    super(bindingComponent, root
      , (androidx.cardview.widget.CardView) bindings[2]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (androidx.cardview.widget.CardView) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[4]
      , (TopHeaderBinding) bindings[5]
      );
    // Clears the tags that mapBindings used to find these views, so the views don't keep them.
    this.cardOne.setTag(null);
    this.cardTwo.setTag(null);
    this.cardThree.setTag(null);
    this.cardFour.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers the header binding as contained, which ties it to this binding's rebind cycle.
    setContainedBinding(this.includedLayout);
    // Tags the root view with this binding so the binding can be looked up later from the view.
    setRootTag(root);
    // Schedules the first bind, and that bind is what attaches the card listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with 0x4 alone. executeBindings tests the mask 0x6, and 0x4 &
        // 0x6 = 0x4 is non-zero, so the listeners are attached again.
        mDirtyFlags = 0x4L;
    }
    // The header keeps its own dirty state, so it has to be invalidated separately.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending header work also counts, because executeBindings runs the header's bindings as well.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 4 is recognised; any other id returns false so the caller knows it was
    // ignored. A value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    // 4 is the id of the fastLane variable
    if (4 == variableId) {
      setFastLane((FastlaneRegistrationListFragment.RegistrationListListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFastLane(@Nullable FastlaneRegistrationListFragment.RegistrationListListener FastLane) {
    // The value is stored before the lock is taken, and null is allowed. With null, the next pass
    // removes the card listeners.
    this.mFastLane = FastLane;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that property 4 changed, then schedules the rebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner on to the header binding.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is handled; any other id is ignored. Returning true asks the framework to
    // rebind.
    if (localFieldId != 0) {
      return false;
    }
    // the included header changed as a whole
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Bit 0x1 lies outside the 0x6 mask, so a header change on its own skips the listener block
      // and only the header's bindings run.
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the bits under the lock. A change that arrives during the bind
    // then sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mitetix.fastlane.FastlaneRegistrationListFragment.RegistrationListListener fastLane = mFastLane;
    NotRegisteredClickListener notRegisteredClickListener;
    RegisterClickListener registerClickListener;
    BookingClickListener bookingClickListener;
    HistoryClickListener historyClickListener;

    // When fastLane is null, all four listeners stay null. For example, setFastLane(null) sets
    // 0x2, the second check passes, and each card gets setOnClickListener(null).
    if ((dirtyFlags & 0x6L) != 0 && fastLane != null) {
        notRegisteredClickListener = mJavaLangObjectNull;
        if (notRegisteredClickListener == null) {
            notRegisteredClickListener = new NotRegisteredClickListener();
            mJavaLangObjectNull = notRegisteredClickListener;
        }
        // Reusing the instance and replacing its value means clicks always reach the latest
        // fastLane.
        notRegisteredClickListener.value = fastLane;

        registerClickListener = mJavaLangObjectNull1;
        if (registerClickListener == null) {
            registerClickListener = new RegisterClickListener();
            mJavaLangObjectNull1 = registerClickListener;
        }
        registerClickListener.value = fastLane;

        bookingClickListener = mJavaLangObjectNull2;
        if (bookingClickListener == null) {
            bookingClickListener = new BookingClickListener();
            mJavaLangObjectNull2 = bookingClickListener;
        }
        bookingClickListener.value = fastLane;

        historyClickListener = mJavaLangObjectNull3;
        if (historyClickListener == null) {
            historyClickListener = new HistoryClickListener();
            mJavaLangObjectNull3 = historyClickListener;
        }
        historyClickListener.value = fastLane;
    } else {
        notRegisteredClickListener = null;
        registerClickListener = null;
        bookingClickListener = null;
        historyClickListener = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Pairs each card with a listener: cardOne gets Register, cardTwo Booking, cardThree
        // NotRegistered and cardFour History.
        this.cardOne.setOnClickListener(registerClickListener);
        this.cardTwo.setOnClickListener(bookingClickListener);
        this.cardThree.setOnClickListener(notRegisteredClickListener);
        this.cardFour.setOnClickListener(historyClickListener);
    }
    // Runs any pending bindings of the included header, whichever bits were set here.
    executeBindingsOn(includedLayout);
  }
  // Listener Stub Implementations
  public static final class NotRegisteredClickListener implements android.view.View.OnClickListener{
      /**
       * executeBindings sets this before the listener is attached; onClick reads value.fragment
       * directly.
       */
      public FastlaneRegistrationListFragment.RegistrationListListener value;
      @Override
      public final void onClick(View arg0) {
          // The p and q calls bracket the handler. q sits in finally, so it runs even when showing
          // a fragment or a dialog throws.
          com.dynatrace.android.callback.a_2.p(arg0);
          try {
              FastlaneRegistrationListFragment fragment = value.fragment;
              // A registered user gets FastlaneVehiclesFragment shown in content_frame. Otherwise
              // a yes/no dialog appears with the not_registered_fastlane message, a
              // DismissAndOpenHomeHandler built on this fragment, and the shared
              // DismissDialogAction.
              if (fragment.isRegistered()) {
                  fragment.showFragment(new FastlaneVehiclesFragment(), com.mitetix.R.id.content_frame, true, "", false);
              } else {
                  FragmentActivity activity = fragment.requireActivity();
                  DialogHelpersKt.showYesNoDialog(activity, fragment.getString(R.string.not_registered_fastlane),
                          new DismissAndOpenHomeHandler(fragment), DismissDialogAction.INSTANCE, null);
              }
          } finally {
              com.dynatrace.android.callback.a_2.q();
          }
      }
  }
  /**
   * When registered, this opens AddVehiclesFragment; when not registered, it shows the
   * err_fastlane_registration error dialog.
   */
  public static final class RegisterClickListener implements android.view.View.OnClickListener{
      public FastlaneRegistrationListFragment.RegistrationListListener value;
      @Override
      public final void onClick(View arg0) {
          com.dynatrace.android.callback.a_2.p(arg0);
          try {
              FastlaneRegistrationListFragment fragment = value.fragment;
              if (fragment.isRegistered()) {
                  fragment.showFragment(new AddVehiclesFragment(), com.mitetix.R.id.content_frame, true, "", false);
              } else {
                  DialogHelpersKt.showErrorDialog(fragment.requireActivity(),
                          fragment.getString(R.string.err_fastlane_registration));
              }
          } finally {
              com.dynatrace.android.callback.a_2.q();
          }
      }
  }
  /**
   * When registered, this opens the same FastlaneVehiclesFragment as NotRegisteredClickListener.
   * When not registered, it shows the plain registration error dialog instead of the yes/no
   * prompt.
   */
  public static final class BookingClickListener implements android.view.View.OnClickListener{
      public FastlaneRegistrationListFragment.RegistrationListListener value;
      @Override
      public final void onClick(View arg0) {
          com.dynatrace.android.callback.a_2.p(arg0);
          try {
              FastlaneRegistrationListFragment fragment = value.fragment;
              if (fragment.isRegistered()) {
                  fragment.showFragment(new FastlaneVehiclesFragment(), com.mitetix.R.id.content_frame, true, "", false);
              } else {
                  DialogHelpersKt.showErrorDialog(fragment.requireActivity(),
                          fragment.getString(R.string.err_fastlane_registration));
              }
          } finally {
              com.dynatrace.android.callback.a_2.q();
          }
      }
  }
  /**
   * When registered, this opens MyVehiclesFragment; when not registered, it shows the registration
   * error dialog.
   */
  public static final class HistoryClickListener implements android.view.View.OnClickListener{
      public FastlaneRegistrationListFragment.RegistrationListListener value;
      @Override
      public final void onClick(View arg0) {
          com.dynatrace.android.callback.a_2.p(arg0);
          try {
              FastlaneRegistrationListFragment fragment = value.fragment;
              if (fragment.isRegistered()) {
                  fragment.showFragment(new MyVehiclesFragment(), com.mitetix.R.id.content_frame, true, "", false);
              } else {
                  DialogHelpersKt.showErrorDialog(fragment.requireActivity(),
                          fragment.getString(R.string.err_fastlane_registration));
              }
          } finally {
              com.dynatrace.android.callback.a_2.q();
          }
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedLayout
      flag 1 (0x2L): fastLane
      flag 2 (0x4L): null
  flag mapping end*/
}
