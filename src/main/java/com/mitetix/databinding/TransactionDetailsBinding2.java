/*
 * Binds the transaction details layout and turns clicks on three of its views into actions on a
 * presenter's fragment. The 68-slot mapping has no includes; slots 1 to 3 are the clickable views
 * and the rest come from sViewsWithIds. The constructor creates one ClickCallback per clickable
 * view. executeBindings attaches them only when invalidateAll has set bit 0x2. Each click goes to
 * onViewClicked, which reads the current presenter at click time and does nothing if it is null.
 * Click 1 shows a loading dialog and reveals two receipt views, click 2 offers a download choice,
 * and click 3 submits rating feedback built as JSON.
 */
package com.mitetix.databinding;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.dashboard.HomeViewModel;
import com.mitetix.viewstatement.model.TransactionFeedbackListByScale;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TransactionDetailsBinding2 extends TransactionDetailsBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 4 to 67; together with slots 0 to 3 this fills all 68 slots given to
    // mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.transactionHeaderConstraint, 4);

    sViewsWithIds.put(R.id.tvTransactionHistoryLabel, 5);

    sViewsWithIds.put(R.id.viewDividerOne, 6);

    sViewsWithIds.put(R.id.tvTransactionReceipt, 7);

    sViewsWithIds.put(R.id.mainCardView, 8);

    sViewsWithIds.put(R.id.hpLogoImageView, 9);

    sViewsWithIds.put(R.id.paymentReceiptHeading, 10);

    sViewsWithIds.put(R.id.transactionReceipt, 11);

    sViewsWithIds.put(R.id.tv_MerchantName, 12);

    sViewsWithIds.put(R.id.text_merchantName, 13);

    sViewsWithIds.put(R.id.tv_Merchant_Address, 14);

    sViewsWithIds.put(R.id.text_Merchant_Address, 15);

    sViewsWithIds.put(R.id.tv_DistributorName, 16);

    sViewsWithIds.put(R.id.text_DistributorName, 17);

    sViewsWithIds.put(R.id.tv_DistributorNumber, 18);

    sViewsWithIds.put(R.id.text_DistributorNumber, 19);

    sViewsWithIds.put(R.id.tv_TransactionId, 20);

    sViewsWithIds.put(R.id.text_TransactionId, 21);

    sViewsWithIds.put(R.id.tv_TransactionDAte, 22);

    sViewsWithIds.put(R.id.text_TransactionDate, 23);

    sViewsWithIds.put(R.id.tv_ConsumerNumber, 24);

    sViewsWithIds.put(R.id.text_ConsumerNumber, 25);

    sViewsWithIds.put(R.id.tv_OrderId, 26);

    sViewsWithIds.put(R.id.text_OrderId, 27);

    sViewsWithIds.put(R.id.tv_OrderDate, 28);

    sViewsWithIds.put(R.id.text_OrderDate, 29);

    sViewsWithIds.put(R.id.tv_OrderStatus, 30);

    sViewsWithIds.put(R.id.text_OrderStatus, 31);

    sViewsWithIds.put(R.id.tv_TransactionType, 32);

    sViewsWithIds.put(R.id.text_TransactionType, 33);

    sViewsWithIds.put(R.id.tv_Product, 34);

    sViewsWithIds.put(R.id.text_Product, 35);

    sViewsWithIds.put(R.id.tv_TransactionAmount, 36);

    sViewsWithIds.put(R.id.text_TransactionAmount, 37);

    sViewsWithIds.put(R.id.tv_MobileNumber, 38);

    sViewsWithIds.put(R.id.text_MobileNumber, 39);

    sViewsWithIds.put(R.id.tv_Refill_Order_Reference_No, 40);

    sViewsWithIds.put(R.id.text_Refill_Order_Reference_No, 41);

    sViewsWithIds.put(R.id.tv_RSP, 42);

    sViewsWithIds.put(R.id.text_RSP, 43);

    sViewsWithIds.put(R.id.tv_Volume, 44);

    sViewsWithIds.put(R.id.text_Volume, 45);

    sViewsWithIds.put(R.id.paybackPointsHeading, 46);

    sViewsWithIds.put(R.id.text_Payback_Points, 47);

    sViewsWithIds.put(R.id.tv_TransactionStatus, 48);

    sViewsWithIds.put(R.id.text_TransactionStatus, 49);

    sViewsWithIds.put(R.id.tv_Payer, 50);

    sViewsWithIds.put(R.id.text_Payer, 51);

    sViewsWithIds.put(R.id.tv_PaymentSource, 52);

    sViewsWithIds.put(R.id.text_Payment_Source, 53);

    sViewsWithIds.put(R.id.tv_Payee, 54);

    sViewsWithIds.put(R.id.text_Payee, 55);

    sViewsWithIds.put(R.id.walletBalanceHeading, 56);

    sViewsWithIds.put(R.id.text_HPPAY_Balance, 57);

    sViewsWithIds.put(R.id.guideline, 58);

    sViewsWithIds.put(R.id.tvRateYourTransactionExperienceHeader, 59);

    sViewsWithIds.put(R.id.tvFeedbackTakenOrNot, 60);

    sViewsWithIds.put(R.id.tvYouRatedHeader, 61);

    sViewsWithIds.put(R.id.transactionRatingFeedback, 62);

    sViewsWithIds.put(R.id.transactionRating, 63);

    sViewsWithIds.put(R.id.tvTransactionMsg, 64);

    sViewsWithIds.put(R.id.ratingRecyclerView, 65);

    sViewsWithIds.put(R.id.et_description, 66);

    sViewsWithIds.put(R.id.content_frame_home_txn_details, 67);

  }

  /**
   * All bits set, but the constructor's invalidateAll runs after this initializer and narrows the
   * value to 0x2.
   */
  public long mDirtyFlags = -1L;
  /**
   * The number passed to each callback is the id that onViewClicked switches on: 1, 2 or 3.
   */
  public final com.mitetix.generated.callback.ClickCallback mCallback3;
  public final com.mitetix.generated.callback.ClickCallback mCallback1;
  public final com.mitetix.generated.callback.ClickCallback mCallback2;

  public TransactionDetailsBinding2(@androidx.annotation.NonNull View root, @androidx.annotation.NonNull DataBindingComponent bindingComponent) {
    // No included layouts, so the includes argument is null; 68 must cover the highest slot, 67.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 68, null, sViewsWithIds));
  }
  private TransactionDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[66]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[65]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[63]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[62]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[60]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
        );
    // Clears the tags that mapBindings used to find these views, leaving each view's tag free.
    this.downloadButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.shareIcon.setTag(null);
    this.feedbackAction.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.mitetix.generated.callback.ClickCallback(this, 3);
    // Created before invalidateAll, so the callbacks exist by the time a rebind attaches them.
    mCallback1 = new com.mitetix.generated.callback.ClickCallback(this, 1);
    mCallback2 = new com.mitetix.generated.callback.ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own flags count, since it contains no child bindings.
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, the bit executeBindings checks before attaching the click listeners.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the only one accepted; any other id returns false and stores nothing.
    if (4 == variableId) {
      setPresenter((com.mitetix.viewstatement.txndetails.TransactionDetailsFragment.BindingCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@androidx.annotation.Nullable com.mitetix.viewstatement.txndetails.TransactionDetailsFragment.BindingCallback Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // Bit 0x1 marks the presenter as changed. executeBindings acts only on 0x2, so a presenter
      // change alone reattaches nothing, and the click handlers read the new presenter when
      // clicked.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 4 that setVariable accepts, so observers of this binding learn the
    // presenter changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every change is reported as not affecting this binding, so no field change marks it dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared together under the lock, so a change made during this pass
    // sets fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after invalidateAll the copy is 0x2 and all three listeners are set; after only
    // setPresenter it is 0x1 and nothing happens.
    if ((dirtyFlags & 0x2L) != 0) {
      this.downloadButton.setOnClickListener(mCallback2);
      this.shareIcon.setOnClickListener(mCallback1);
      this.feedbackAction.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
    try {
      switch(sourceId) {
        case 1: {
          // localize variables for thread safety
          com.mitetix.viewstatement.txndetails.TransactionDetailsFragment.BindingCallback presenter = this.presenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;

          // Each case copies the presenter first, so the null check and the use below see the same
          // object even if setPresenter runs meanwhile.
          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {
            com.mitetix.viewstatement.txndetails.TransactionDetailsFragment fragment = presenter.getFragment();
            // The loading dialog is shown, and the logo and heading made visible, before the
            // deferred work is posted.
            fragment.showLoadingDialog();
            fragment.binding.hpLogoImageView.setVisibility(View.VISIBLE);
            fragment.binding.paymentReceiptHeading.setVisibility(View.VISIBLE);
            // The posted task runs in a later main-thread message, after this click handler has
            // returned.
            new Handler(Looper.getMainLooper()).post(new androidx.activity.k(fragment, 11));
          }
          break;
        }
        case 2: {
          // localize variables for thread safety
          com.mitetix.viewstatement.txndetails.TransactionDetailsFragment.BindingCallback presenter = this.presenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;

          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {
            // The option order sets the index the dialog reports: 0 for the image choice, 1 for
            // the PDF choice.
            CharSequence[] options = {"Download Image", "Download PDF"};
            AlertDialog.Builder builder = new AlertDialog.Builder(presenter.getFragment().getActivity());
            builder.setTitle("Download Receipt");
            // The listener is built with the presenter and the constant 5. It receives the index
            // of the item picked from the options above.
            builder.setItems(options, new com.zenrovex.indiasdk.DialogActionClickListener(presenter, 5));
            builder.show();
          }
          break;
        }
        case 3: {
          // localize variables for thread safety
          com.mitetix.viewstatement.txndetails.TransactionDetailsFragment.BindingCallback presenter = this.presenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;

          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {
            com.mitetix.viewstatement.txndetails.TransactionDetailsFragment fragment = presenter.getFragment();
            // A position of 0 means no star value was chosen; the user gets a toast and nothing is
            // sent.
            if (fragment.position == 0) {
              com.mitetix.utility.DialogHelpersKt.showToast(fragment.requireActivity(),
                  "Please rate the transaction");
            } else {
              // one entry per feedback option matching the chosen star value
              JSONArray array = new JSONArray();
              // Only entries whose star value equals the chosen position go into the array. For
              // example, with position 4 and entries rated 3, 4, 4 and 5, two objects are added.
              for (TransactionFeedbackListByScale scale : (ArrayList<TransactionFeedbackListByScale>) (ArrayList<?>) fragment.entries) {
                if (scale.getStarPointValue() == fragment.position) {
                  JSONObject object = new JSONObject();
                  object.put("feedback_Id", scale.getFeedbackDescriptionId());
                  object.put("starPointValue", fragment.position);
                  object.put("isText", false);
                  // clickStatus is true when the fragment's numbers list holds at least one item,
                  // and false when it is empty.
                  object.put("clickStatus", fragment.numbers.size() != 0);
                  String text = String.valueOf(fragment.binding.feedbackInput.getText());
                  if (text.length() == 0) {
                    text = "";
                  }
                  object.put("text", text);
                  array.put(object);
                }
              }
              fragment.showLoadingDialog();
              HomeViewModel model = fragment.getViewModel();
              // The transaction id shown on screen and the feedback array are submitted, and the
              // result reaches a FeedbackReasonResultHandler built with this fragment. The loading
              // dialog is shown before the request starts.
              com.mitetix.extensions.ObserverExtensionsKt.observe(fragment,
                  model.submitTransactionFeedback(fragment.binding.tvTransactionId.getText().toString(), array),
                  new com.mitetix.viewstatement.txndetails.FeedbackReasonResultHandler(fragment));
            }
          }
          break;
        }
      }
    } catch (Throwable thrown) {
      // JSONObject.put can throw the checked JSONException, which this method does not declare.
      // rethrow lets the original exception propagate unchanged instead of wrapping it.
      throw rethrow(thrown);
    }
  }

  // rethrows checked exceptions (such as JSONException) without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so no cast check happens and the same Throwable object is
    // thrown. The method never returns, and the caller's throw only satisfies flow analysis.
    throw (T) thrown;
  }
}
