/*
 * Binds the add-vehicle layout by mapping its 30 views, including an embedded top_header binding,
 * and wiring two buttons to the handler passed to setViewModel. The submit button calls that
 * handler through a reusable OnClickListener. The clear button goes through a ClickListener
 * callback into onViewClicked, which reads the typed registration number, starts a vehicle-details
 * fetch in a coroutine and observes the result. mDirtyFlags records what changed: 0x1 for the
 * header, 0x2 for the handler and 0x4 for a full refresh. executeBindings applies only the
 * listeners those bits cover, then rebinds the header.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mitetix.R;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.fastlane.AddVehiclesFragment;
import com.mitetix.fastlane.VehicleListResponseHandler;
import com.mitetix.fastlane.viewmodel.FastlaneViewModel;
import com.mitetix.fastlane.viewmodel.FetchVehicleDetailsBlock;
import com.mitetix.generated.callback.ClickListener;
import com.mitetix.modelLiveData.regiserUser.model.fastlane.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public final class AddVehicleFastlaneBinding extends FastLaneBinding3 implements ClickListener.Listener {

  /**
   * Records that slot 3 under the root (slot 0) holds the included top_header layout, which
   * mapBindings returns as a TopHeaderBinding in that slot of the bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The size 30 matches the array length given to mapBindings: slots 0 to 3 are the root, submit
    // button, clear button and header, and slots 4 to 29 come from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {3},
            new int[] {R.layout.top_header});
    // Gives each id-only view a fixed slot so the constructor can pick views out of the array by
    // index; for example et_Vehicle_Registration_No at 5 becomes the vehicle number input.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_VehicleRegistrationNo, 4);
    sViewsWithIds.put(R.id.et_Vehicle_Registration_No, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.vehicleInfo_Layout, 7);
    sViewsWithIds.put(R.id.tv_VehicleInfo, 8);
    sViewsWithIds.put(R.id.tv_Registration_date, 9);
    sViewsWithIds.put(R.id.tv_DisplayRegistration_Date, 10);
    sViewsWithIds.put(R.id.view_One, 11);
    sViewsWithIds.put(R.id.tv_OwnerName, 12);
    sViewsWithIds.put(R.id.tv_DisplayOwnerName, 13);
    sViewsWithIds.put(R.id.view_TWO, 14);
    sViewsWithIds.put(R.id.tv_FuelType, 15);
    sViewsWithIds.put(R.id.tv_DisplayFuel_Type, 16);
    sViewsWithIds.put(R.id.view_Three, 17);
    sViewsWithIds.put(R.id.tv_Brand_Name, 18);
    sViewsWithIds.put(R.id.tv_Display_BrandName, 19);
    sViewsWithIds.put(R.id.view_Four, 20);
    sViewsWithIds.put(R.id.tv_ModelName, 21);
    sViewsWithIds.put(R.id.tv_DisplayModelName, 22);
    sViewsWithIds.put(R.id.view_Five, 23);
    sViewsWithIds.put(R.id.tv_Insurance_UpTo, 24);
    sViewsWithIds.put(R.id.tv_Display_InsuranceExpiry_Date, 25);
    sViewsWithIds.put(R.id.view_Six, 26);
    sViewsWithIds.put(R.id.guideline, 27);
    sViewsWithIds.put(R.id.progressBarSaveProceed, 28);
    sViewsWithIds.put(R.id.content_frame_add_vehicle, 29);
  }
  // listeners
  public OnClickListener mFastlaneClickListener;
  /**
   * Id 1 is handed back as viewId to onViewClicked when the clear button is tapped; it is the only
   * callback this binding creates.
   */
  public final ClickListener mCallback1;

  public AddVehicleFastlaneBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the root once and returns the 30-slot array that the private constructor
    // casts slot by slot, so a view of another type in a slot throws ClassCastException.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private AddVehicleFastlaneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots handed to the superclass are 1 for submit, 5 for the text input, 2 for clear, 3 for
    // the header, then the six value text views and the info layout at 7.
    super(bindingComponent, root, (AppCompatButton) bindings[1], (TextInputEditText) bindings[5], (AppCompatButton) bindings[2], (TopHeaderBinding) bindings[3], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[7]);
    // The tags of the mapped views and the root container are reset, leaving setRootTag to mark
    // the root with this binding.
    this.submitButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.clearButton.setTag(null);
    setContainedBinding(this.topHeader);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // Field initializers run before this body, so the all-ones mDirtyFlags value is replaced by
    // 0x4 here, and the first pass installs both button listeners even before a handler is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone makes executeBindings redo both listeners and
      // older bits add nothing.
      mDirtyFlags = 0x4L;
    }
    // A full refresh of this layout also refreshes the included header.
    topHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts here, because executeBindings also runs the header's
    // bindings.
    if (topHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // 4 is the only variable id this layout knows; the object is cast without a check, so a
        // value of another type throws ClassCastException.
        if (4 == variableId) {
      setViewModel((AddVehiclesFragment.SubmitClickHandler) variable);
    }
    else {
      // false tells the caller that this id was not consumed.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(AddVehiclesFragment.SubmitClickHandler ViewModel) {
    // The handler is stored before the flag is raised, so the next executeBindings reads the new
    // one.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included header; any other id is not observed and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTopHeader((TopHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopHeader(TopHeaderBinding TopHeader, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        // executeBindings never tests bit 0x1, since it rebinds the header on every pass; the bit
        // only keeps hasPendingBindings true until then.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock, so a change made while views are being bound
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddVehiclesFragment.SubmitClickHandler viewModel = mViewModel;
    OnClickListener viewModelOnSubmitClickedListener = null;
    // 0x6 covers a new handler (0x2) or a full refresh (0x4). For example, after setViewModel the
    // flags are 0x2, and 0x2 & 0x6 is 2, so the submit listener is rebuilt, while 0x2 & 0x4 is 0,
    // so the clear button is left alone.
    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
      // One listener object is created and then reused; later passes only swap its value.
      if (mFastlaneClickListener == null) {

        mFastlaneClickListener = new OnClickListener();
      }
      mFastlaneClickListener.value = viewModel;
      viewModelOnSubmitClickedListener = mFastlaneClickListener;
    }

    // With a null handler the listener stays null, so this removes the submit button's listener.
    if ((dirtyFlags & 0x6L) != 0) {
      this.submitButton.setOnClickListener(viewModelOnSubmitClickedListener);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The clear callback reads mViewModel on each click, so it is installed only on a full
      // refresh and needs no update when the handler changes.
      this.clearButton.setOnClickListener(mCallback1);
    }
    // The header is bound on every pass, whatever the flags.
    ViewDataBinding.executeBindingsOn(topHeader);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included header gets the same lifecycle owner as this binding.
    topHeader.setLifecycleOwner(lifecycleOwner);
  }
  // Listener Stub Implementations
  @Override
  public final void onViewClicked(int viewId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddVehiclesFragment.SubmitClickHandler viewModel = mViewModel;



        // viewId is not read because callback 1 is the only one here; with no handler set, a tap
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.fragment
            AddVehiclesFragment viewModelThis0 = viewModel.fragment;
            // viewModel.fragment.binding
            FastLaneBinding3 viewModelThis0Binding = viewModelThis0.binding;
            // viewModel.fragment.binding : null
            FastLaneBinding3 viewModel1 = (viewModelThis0Binding) == (null) ? null : viewModelThis0Binding;
            // registration number typed by the user
            java.lang.String vehicleRegistrationNum = String.valueOf(viewModel1.vehicleNumberInput.getText());
            // viewModel.fragment.binding
            FastLaneBinding3 viewModelThis0Binding1 = viewModelThis0.binding;
            // viewModel.fragment.binding : null
            FastLaneBinding3 viewModel11 = (viewModelThis0Binding1) == (null) ? null : viewModelThis0Binding1;
            // INVISIBLE hides the clear button but keeps its space in the layout, and this happens
            // before the request starts.
            viewModel11.clearButton.setVisibility(View.INVISIBLE);
            // The loading dialog opens before the request is launched. The fuel type sent is always
            // "PETROL".
            viewModelThis0.showLoadingDialog();
            // viewModel.fragment.viewModel
            FastlaneViewModel viewModelThis0ViewModel = viewModelThis0.getViewModel();
            // fuelType
            java.lang.String fuelType = "PETROL";
            // fastlaneMutableLiveData
            MutableLiveData<Result2<Response<List<Data>>>> fastlaneMutableLiveData = new MutableLiveData<>();
            // request the vehicle details in the view model's scope
            kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(viewModelThis0ViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new FetchVehicleDetailsBlock(fastlaneMutableLiveData, viewModelThis0ViewModel, vehicleRegistrationNum, fuelType, null));
            // Observes this click's own LiveData with the fragment as owner, so each handler sees
            // only its own request's result, and it gets the same registration number that was
            // sent.
            ObserverExtensionsKt.observe(viewModelThis0, fastlaneMutableLiveData, new VehicleListResponseHandler(viewModelThis0, vehicleRegistrationNum));
        }
  }
  // Listeners
  public static final class OnClickListener implements android.view.View.OnClickListener{
    /**
     * Filled by executeBindings, which installs this listener only when the handler is non-null.
     */
    public AddVehiclesFragment.SubmitClickHandler value;
    @Override
    public final void onClick(android.view.View arg0) {
        // Dynatrace click instrumentation around the handler call
        com.dynatrace.android.callback.a_2.p(arg0);
        // q() runs after the handler on both the normal and the throwing path, and the Throwable
        // is rethrown unchanged.
        try {
            this.value.onSubmitClicked(arg0);
            com.dynatrace.android.callback.a_2.q();
            return;
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.q();
            throw e;
        }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
