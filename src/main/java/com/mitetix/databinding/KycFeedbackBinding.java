package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.contact.feedback.kyc.KycFeedbackFragment;

/**
 * This layout includes no header, so super is given zero observed field slots.
 */
public abstract class KycFeedbackBinding extends ViewDataBinding {
   @Bindable
   public KycFeedbackFragment.Placeholder kycItem;
   public final RecyclerView itemList;
   public final AppCompatTextView titleText;
   public final AppCompatTextView bodyText;

   /**
    * The parameter order differs from the other bases. It puts root first, bindingComponent last,
    * and the list after the two texts.
    */
   public KycFeedbackBinding(View root, AppCompatTextView titleText, AppCompatTextView bodyText, RecyclerView itemList, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.itemList = itemList;
      this.titleText = titleText;
      this.bodyText = bodyText;
   }

   public abstract void setKycItem(@Nullable KycFeedbackFragment.Placeholder kycItem);

    /** The binding of an inflated fragment_feedback_k_y_c layout. */
    public static KycFeedbackBinding bind(android.view.View view) {
        return (KycFeedbackBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_feedback_k_y_c);
    }

    public static KycFeedbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_feedback_k_y_c, parent, attachToParent, null);
    }
}
