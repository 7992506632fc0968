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
   public KycFeedbackFragment.ClickHandler kycItem;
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

   public abstract void setKycItem(@Nullable KycFeedbackFragment.ClickHandler kycItem);
}
