/*
 * One distributor entry from the list reply, filled by Gson from the key named on each field.
 * Every field is nullable and stays null when its key is missing or JSON null. Codes, phone
 * numbers and pincode are Strings, so a value such as "0123" keeps its leading zero, which an int
 * field would drop. Two fields are typed as Object, and their runtime class depends on how the
 * server encodes them.
 */
package com.mitetix.model.distributorlist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Distributors {
   @SerializedName("City")
   private String city;
   @SerializedName("DealerAddress")
   private String dealerAddress;
   @SerializedName("DealerCode")
   private String dealerCode;
   @SerializedName("DealerName")
   private String dealerName;
   @SerializedName("DistrictCode")
   private String districtCode;
   @SerializedName("DistrictName")
   private String districtName;
   /**
    * The LGD codes come from separate keys beside DistrictCode and StateCode; both sets are stored
    * as sent, and nothing here checks them against each other.
    */
   @SerializedName("LGDDistrictCode")
   private String lGDDistrictCode;
   @SerializedName("LGDStateCode")
   private String lGDStateCode;
   /**
    * An Object, so a JSON number arrives as a Double (for example 12.5 becomes Double 12.5), while
    * a quoted "12.5" stays a String. Check for Number or String before converting either
    * coordinate.
    */
   @SerializedName("Latitude")
   private Object latitude;
   @SerializedName("Longitude")
   private Object longitude;
   /**
    * MobileNo and PhoneNo are separate keys, and either one may be null or empty on its own.
    */
   @SerializedName("MobileNo")
   private String mobileNo;
   @SerializedName("PhoneNo")
   private String phoneNo;
   @SerializedName("Pincode")
   private String pincode;
   @SerializedName("StateCode")
   private String stateCode;
   @SerializedName("StateName")
   private String stateName;

   /**
    * Getters return the stored references as they are, without copying, trimming or defaults.
    */
   public final String getCity() {
      return this.city;
   }

   public final String getDealerAddress() {
      return this.dealerAddress;
   }

   public final String getDealerCode() {
      return this.dealerCode;
   }

   public final String getDealerName() {
      return this.dealerName;
   }

   public final String getDistrictCode() {
      return this.districtCode;
   }

   public final String getDistrictName() {
      return this.districtName;
   }

   public final String getLGDDistrictCode() {
      return this.lGDDistrictCode;
   }

   public final String getLGDStateCode() {
      return this.lGDStateCode;
   }

   public final Object getLatitude() {
      return this.latitude;
   }

   public final Object getLongitude() {
      return this.longitude;
   }

   public final String getMobileNo() {
      return this.mobileNo;
   }

   public final String getPhoneNo() {
      return this.phoneNo;
   }

   public final String getPincode() {
      return this.pincode;
   }

   public final String getStateCode() {
      return this.stateCode;
   }

   public final String getStateName() {
      return this.stateName;
   }

   public final void setCity(String city) {
      this.city = city;
   }

   public final void setDealerAddress(String dealerAddress) {
      this.dealerAddress = dealerAddress;
   }

   public final void setDealerCode(String dealerCode) {
      this.dealerCode = dealerCode;
   }

   public final void setDealerName(String dealerName) {
      this.dealerName = dealerName;
   }

   public final void setDistrictCode(String districtCode) {
      this.districtCode = districtCode;
   }

   public final void setDistrictName(String districtName) {
      this.districtName = districtName;
   }

   public final void setLGDDistrictCode(String lGDDistrictCode) {
      this.lGDDistrictCode = lGDDistrictCode;
   }

   public final void setLGDStateCode(String lGDStateCode) {
      this.lGDStateCode = lGDStateCode;
   }

   /**
    * Accepts any Object, so whatever is stored here is exactly what getLatitude hands to callers.
    */
   public final void setLatitude(Object latitude) {
      this.latitude = latitude;
   }

   public final void setLongitude(Object longitude) {
      this.longitude = longitude;
   }

   public final void setMobileNo(String mobileNo) {
      this.mobileNo = mobileNo;
   }

   public final void setPhoneNo(String phoneNo) {
      this.phoneNo = phoneNo;
   }

   public final void setPincode(String pincode) {
      this.pincode = pincode;
   }

   public final void setStateCode(String stateCode) {
      this.stateCode = stateCode;
   }

   public final void setStateName(String stateName) {
      this.stateName = stateName;
   }
}
