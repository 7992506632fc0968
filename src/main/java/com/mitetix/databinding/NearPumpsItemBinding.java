/*
 * Holds typed references to the views of one list item. inflate builds it from
 * list_near_pumps_new: each child id is passed to a_2.W and the result is null-checked, and the
 * first null throws an exception naming that id. Two constructors accept different concrete view
 * types, one rooted in a CardView and one in a RelativeLayout, and store them in the same fields.
 * The fields are therefore typed as the common supertypes (ViewGroup, View, TextView), so callers
 * that need a RecyclerView or CardView must cast. inflate only ever uses the CardView constructor.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.payu.socketverification.util.a_2;

/**
 * Instances are built only through the constructors or inflate; all fields are final.
 */
public final class NearPumpsItemBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ViewGroup cardView;

  /**
   * Typed as View because it is a RecyclerView in one constructor and a TextView in the other.
   */
  @NonNull
  public final View facilitiesList;

  @NonNull
  public final AppCompatImageView mapIcon;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView facilityAvailableLabel;

  /**
   * Typed as View because it is an AppCompatTextView in one constructor and a LinearLayout in the
   * other.
   */
  @NonNull
  public final View pumpName;

  @NonNull
  public final TextView merchantDetails;

  @NonNull
  public final TextView turbojetPrice;

  /**
   * inflate passes the same CardView as both rootView and cardView.
   */
  public NearPumpsItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView mapIcon,
      @NonNull AppCompatTextView pumpName,
      @NonNull RecyclerView facilitiesList,
      @NonNull AppCompatTextView turbojetPrice,
      @NonNull AppCompatTextView address,
      @NonNull AppCompatTextView facilityAvailableLabel,
      @NonNull AppCompatTextView merchantDetails) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mapIcon = mapIcon;
    this.pumpName = pumpName;
    this.facilitiesList = facilitiesList;
    this.turbojetPrice = turbojetPrice;
    this.address = address;
    this.facilityAvailableLabel = facilityAvailableLabel;
    this.merchantDetails = merchantDetails;
  }

  // Fills the same fields from a RelativeLayout-based layout
  public NearPumpsItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout pumpName,
      @NonNull AppCompatImageView mapIcon,
      @NonNull RelativeLayout cardView,
      @NonNull TextView facilitiesList,
      @NonNull TextView turbojetPrice,
      @NonNull TextView address,
      @NonNull TextView facilityAvailableLabel,
      @NonNull TextView merchantDetails) {
    // In this constructor pumpName is the second parameter, before mapIcon, unlike the CardView
    // constructor.
    this.rootView = rootView;
    this.pumpName = pumpName;
    this.mapIcon = mapIcon;
    this.cardView = cardView;
    this.facilitiesList = facilitiesList;
    this.turbojetPrice = turbojetPrice;
    this.address = address;
    this.facilityAvailableLabel = facilityAvailableLabel;
    this.merchantDetails = merchantDetails;
  }

  @NonNull
  public static NearPumpsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With false, the parent only supplies layout parameters, and the caller must add the returned
    // view itself.
    View rootView = inflater.inflate(R.layout.list_near_pumps_new, parent, false);
    // Updated before each check, so the exception names the id that failed.
    int id;
    // Any break jumps past the return to the throw after the block.
    missingId: {
      // The root itself serves as the card; if the layout root is not a CardView this cast throws
      // ClassCastException rather than reaching the missing-id path.
      CardView cardView = (CardView) rootView;

      id = R.id.coordinateMapIcon;
      // A non-null result of the wrong view type fails with ClassCastException here, not with the
      // null check below.
      AppCompatImageView mapIcon = (AppCompatImageView) a_2.W(R.id.coordinateMapIcon, rootView);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.pumpName;
      AppCompatTextView pumpName = (AppCompatTextView) a_2.W(R.id.pumpName, rootView);
      if (pumpName == null) {
        break missingId;
      }

      id = R.id.rvFacilities;
      RecyclerView facilitiesList = (RecyclerView) a_2.W(R.id.rvFacilities, rootView);
      if (facilitiesList == null) {
        break missingId;
      }

      id = R.id.tVTurbojet_price;
      AppCompatTextView turbojetPrice = (AppCompatTextView) a_2.W(R.id.tVTurbojet_price, rootView);
      if (turbojetPrice == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView address = (AppCompatTextView) a_2.W(R.id.tvAddress, rootView);
      if (address == null) {
        break missingId;
      }

      id = R.id.tvFacilityAvailableLabel;
      AppCompatTextView facilityAvailableLabel = (AppCompatTextView) a_2.W(R.id.tvFacilityAvailableLabel, rootView);
      if (facilityAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tvMerchantDetails;
      AppCompatTextView merchantDetails = (AppCompatTextView) a_2.W(R.id.tvMerchantDetails, rootView);
      if (merchantDetails == null) {
        break missingId;
      }

      // Reached only when all seven results are non-null.
      return new NearPumpsItemBinding((CardView) rootView, cardView, mapIcon, pumpName,
          facilitiesList, turbojetPrice, address, facilityAvailableLabel, merchantDetails);
    }
    // getResourceName gives the full resource name (package, type and entry) of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a null binding when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
