package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.paymentreceipt.PaymentReceiptFragment;

/**
 * Base binding for the receipt detail screen. Field names follow the layout ids. For example,
 * nestedScrollView is a RecyclerView and graidentLayout is a text view, so go by the declared type
 * rather than the name.
 */
public abstract class ReceiptDetailBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   @Bindable
   public PaymentReceiptFragment.BindingCallback mReceipt;
   public final AppCompatImageView backArrow;
   public final AppCompatEditText etSearch;
   public final AppCompatImageView exportIcon;
   public final CardView exportPdf;
   public final AppCompatTextView graidentLayout;
   public final LinearLayoutCompat llSelectedFilter;
   public final RecyclerView nestedScrollView;
   public final RecyclerView orderRecyclerviewPaymentReceipt;
   public final AppCompatImageView poweredBy;
   public final AppCompatButton queryBtn;
   public final AppCompatRatingBar ratingBar;
   public final AppCompatRatingBar ratingbarSuccess;
   public final LinearLayoutCompat successful;
   public final AppCompatTextView tvDate;
   public final AppCompatTextView tvDateTime;
   public final AppCompatTextView tvMoney;
   public final AppCompatTextView tvNoOfOrdersMoney;

   static {
      DEFAULT_VALUE = 0;
   }

   public ReceiptDetailBinding(Object bindingComponent, View root, AppCompatImageView backArrow, AppCompatEditText etSearch, AppCompatImageView exportIcon, CardView exportPdf, AppCompatTextView graidentLayout, LinearLayoutCompat llSelectedFilter, RecyclerView nestedScrollView, RecyclerView orderRecyclerviewPaymentReceipt, AppCompatImageView poweredBy, AppCompatButton queryBtn, AppCompatRatingBar ratingBar, AppCompatRatingBar ratingbarSuccess, LinearLayoutCompat successful, AppCompatTextView tvDate, AppCompatTextView tvDateTime, AppCompatTextView tvMoney, AppCompatTextView tvNoOfOrdersMoney) {
      // 0 means no local observable fields. Views are only referenced here, not observed.
      super(bindingComponent, root, 0);
      this.backArrow = backArrow;
      this.etSearch = etSearch;
      this.exportIcon = exportIcon;
      this.exportPdf = exportPdf;
      this.graidentLayout = graidentLayout;
      this.llSelectedFilter = llSelectedFilter;
      this.nestedScrollView = nestedScrollView;
      this.orderRecyclerviewPaymentReceipt = orderRecyclerviewPaymentReceipt;
      this.poweredBy = poweredBy;
      this.queryBtn = queryBtn;
      this.ratingBar = ratingBar;
      this.ratingbarSuccess = ratingbarSuccess;
      this.successful = successful;
      this.tvDate = tvDate;
      this.tvDateTime = tvDateTime;
      this.tvMoney = tvMoney;
      this.tvNoOfOrdersMoney = tvNoOfOrdersMoney;
   }

   /**
    * Implementations are expected to store the callback and schedule a rebind.
    */
   public abstract void setReceipt(PaymentReceiptFragment.BindingCallback receipt);
}
