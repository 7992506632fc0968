/*
 * Binds a transaction filter screen to a viewStatement listener that exposes a
 * ViewStatementFragment. mapBindings fills 18 slots with no included layouts. On the first bind,
 * three ClickCallback objects with source ids 1–3 are attached to emptyText, toDateText and
 * fromDateText. Clicks come back through onViewClicked, which reads the current viewStatement at
 * click time. Depending on the source id, it clears every filter selection, pops back, or builds
 * filter strings from the fragment's code lists, posts them to the view model as a FilterModel and
 * pops back.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.viewstatement.ViewStatementFragment;
import com.mitetix.viewstatement.model.DataFilterDetail;
import com.mitetix.viewstatement.model.DataFilterMain;
import com.mitetix.viewstatement.model.FilterModel;
import com.mitetix.viewstatement.viewmodel.ViewStatementViewModel;

import java.util.ArrayList;

/**
 * Implementing ClickListener2 lets each ClickCallback pass its click to onViewClicked along with
 * its own source id.
 */
public final class FilterTransactionsBinding extends ViewStatementBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps the id-only views to slots 4–17. Slots 0–3 hold the four tagged views whose tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filterTransactionsHeaderConstraint, 4);
    sViewsWithIds.put(R.id.subHeaderLayout, 5);
    sViewsWithIds.put(R.id.subHeader, 6);
    sViewsWithIds.put(R.id.tvFiltersLabel, 7);
    sViewsWithIds.put(R.id.viewSubHeader, 8);
    sViewsWithIds.put(R.id.constraintFilterTransactionLayout, 9);
    sViewsWithIds.put(R.id.linearLayoutFilterTransaction, 10);
    sViewsWithIds.put(R.id.filterListLayout, 11);
    sViewsWithIds.put(R.id.filterListOptions, 12);
    sViewsWithIds.put(R.id.recyclerViewConstraint, 13);
    sViewsWithIds.put(R.id.etSearch, 14);
    sViewsWithIds.put(R.id.filterListRecyclerView, 15);
    sViewsWithIds.put(R.id.constraintFilterActionLayout, 16);
    sViewsWithIds.put(R.id.content_frame_filter_transactions, 17);
  }
  // listeners
  @Nullable
  public final com.mitetix.generated.callback.ClickCallback mCallback1;
  /**
   * All three callbacks are built once in the constructor, and the id each one carries (1, 2 or 3)
   * selects the branch in onViewClicked.
   */
  @Nullable
  public final com.mitetix.generated.callback.ClickCallback mCallback3;
  @Nullable
  public final com.mitetix.generated.callback.ClickCallback mCallback2;

  public FilterTransactionsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Uses 18 slots and a null includes table, because this layout includes no other layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private FilterTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    // Clears the tags that mapBindings used to find these views.
    this.fromDateText.setTag(null);
    this.toDateText.setTag(null);
    this.filterLayout.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.mitetix.generated.callback.ClickCallback(this, 1);
    mCallback2 = new com.mitetix.generated.callback.ClickCallback(this, 2);
    mCallback3 = new com.mitetix.generated.callback.ClickCallback(this, 3);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the one bit that executeBindings checks before attaching listeners.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 4 is recognised; any other id returns false. A value of the wrong type
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    // 4 is the id of the viewStatement variable
    if (4 == variableId) {
      setViewStatement((ViewStatementFragment.PlaceholderListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewStatement(@Nullable ViewStatementFragment.PlaceholderListener ViewStatement) {
    this.mViewStatement = ViewStatement;
    synchronized(this) {
        // Sets 0x1, which executeBindings never tests. The callbacks don't need attaching again,
        // because onViewClicked reads the field at click time, so a new viewStatement takes effect
        // on the next click.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full invalidation, such as the constructor's invalidateAll.
    // A viewStatement change on its own (bit 0x1) leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {
        // fromDateText gets the apply callback (id 3), toDateText the back callback (id 2) and
        // emptyText the clear callback (id 1).
        this.fromDateText.setOnClickListener(mCallback3);
        this.toDateText.setOnClickListener(mCallback2);
        this.emptyText.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
    // Read once per click; when it is null, every branch does nothing.
    final com.mitetix.viewstatement.ViewStatementFragment.PlaceholderListener listener = mViewStatement;
    if (sourceId == 1) {
        // clear every selected filter
        if (listener != null) {
            ViewStatementFragment fragment = listener.getFragment();
            // Empties the view model's four selection lists and the fragment's four code lists.
            fragment.getStatementViewModel().selectedTypes.clear();
            fragment.getStatementViewModel().selectedCards.clear();
            fragment.getStatementViewModel().selectedProducts.clear();
            fragment.getStatementViewModel().selectedVehicles.clear();
            fragment.getTypeCodes().clear();
            fragment.getStatusCodes().clear();
            fragment.getCategoryCodes().clear();
            fragment.getPaymentCodes().clear();
            // Zeroes the counts of the first three filter categories. getFilterMains must hold at
            // least three entries, or get(2) throws IndexOutOfBoundsException.
            ArrayList<DataFilterMain> filterCategories = fragment.getFilterMains();
            filterCategories.get(0).setFilterCount(0);
            filterCategories.get(1).setFilterCount(0);
            filterCategories.get(2).setFilterCount(0);
            fragment.getMainAdapter().notifyDataSetChanged();
            // Status and type details are both reset only when the status adapter exists; a null
            // adapter leaves their selected flags untouched.
            if (fragment.getStatusAdapter() != null) {
                for (DataFilterDetail detail : fragment.getStatusDetails()) {
                    detail.setSelected(false);
                }
                for (DataFilterDetail detail : fragment.getTypeDetails()) {
                    detail.setSelected(false);
                }
                fragment.getStatusAdapter().notifyDataSetChanged();
            }
            // Each of the remaining detail groups is reset only when its own adapter exists.
            if (fragment.getCategoryAdapter() != null) {
                for (DataFilterDetail detail : fragment.getCategoryDetails()) {
                    detail.setSelected(false);
                }
                fragment.getCategoryAdapter().notifyDataSetChanged();
            }
            if (fragment.getPaymentAdapter() != null) {
                for (DataFilterDetail detail : fragment.getPaymentDetails()) {
                    detail.setSelected(false);
                }
                fragment.getPaymentAdapter().notifyDataSetChanged();
            }
        }
    } else if (sourceId == 2) {
        if (listener != null) {
            // Leaves the screen without posting any filter.
            listener.getFragment().popBackStack(1);
        }
    } else if (sourceId == 3) {
        // apply: each list becomes "first^second,third,..." (empty when it has fewer than two entries)
        if (listener != null) {
            ViewStatementFragment fragment = listener.getFragment();

            ArrayList<String> selectedTypes = fragment.getTypeCodes();
            String typesFilter = "";
            // Example: ["A","B","C"] gives "A^", then "A^B", then "A^B,C". A single entry ["A"]
            // fails the size check and gives "".
            if (selectedTypes.size() > 1) {
                int index = 0;
                for (String value : selectedTypes) {
                    if (index == 0) {
                        typesFilter = typesFilter + value + "^";
                    } else if (index == 1) {
                        typesFilter = typesFilter + value;
                    } else {
                        typesFilter = typesFilter + "," + value;
                    }
                    index++;
                }
            }

            // cardsFilter is built from the status codes. Below, productsFilter comes from the
            // payment codes and vehiclesFilter from the category codes.
            ArrayList<String> selectedCards = fragment.getStatusCodes();
            String cardsFilter = "";
            if (selectedCards.size() > 1) {
                int index = 0;
                for (String value : selectedCards) {
                    if (index == 0) {
                        cardsFilter = cardsFilter + value + "^";
                    } else if (index == 1) {
                        cardsFilter = cardsFilter + value;
                    } else {
                        cardsFilter = cardsFilter + "," + value;
                    }
                    index++;
                }
            }

            ArrayList<String> selectedProducts = fragment.getPaymentCodes();
            String productsFilter = "";
            if (selectedProducts.size() > 1) {
                int index = 0;
                for (String value : selectedProducts) {
                    if (index == 0) {
                        productsFilter = productsFilter + value + "^";
                    } else if (index == 1) {
                        productsFilter = productsFilter + value;
                    } else {
                        productsFilter = productsFilter + "," + value;
                    }
                    index++;
                }
            }

            ArrayList<String> selectedVehicles = fragment.getCategoryCodes();
            String vehiclesFilter = "";
            if (selectedVehicles.size() > 1) {
                int index = 0;
                for (String value : selectedVehicles) {
                    if (index == 0) {
                        vehiclesFilter = vehiclesFilter + value + "^";
                    } else if (index == 1) {
                        vehiclesFilter = vehiclesFilter + value;
                    } else {
                        vehiclesFilter = vehiclesFilter + "," + value;
                    }
                    index++;
                }
            }

            // These assignments copy references, not lists. Afterwards the view model and the
            // fragment share the list objects the getters returned above.
            fragment.getStatementViewModel().selectedTypes = selectedTypes;
            fragment.getStatementViewModel().selectedCards = selectedCards;
            fragment.getStatementViewModel().selectedProducts = selectedProducts;
            fragment.getStatementViewModel().selectedVehicles = selectedVehicles;
            ViewStatementViewModel viewModel = fragment.getStatementViewModel();
            // The arguments go in the order types, cards, vehicles, products, then an empty
            // string. Vehicles come before products here, although the strings are built in the
            // opposite order.
            FilterModel filterModel = new FilterModel(typesFilter, cardsFilter, vehiclesFilter, productsFilter, "");
            // postValue hands the model to the main thread asynchronously. Observers see it after
            // this click returns, and if several values are posted before delivery they see only
            // the latest.
            viewModel.filterLiveData.postValue(filterModel);
            // Pops the back stack after posting, the same way the back branch does.
            fragment.popBackStack(1);
        }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewStatement
      flag 1 (0x2L): null
  flag mapping end*/
}
