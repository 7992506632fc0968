/*
 * Gson-mapped body of the distributor reply, wrapped by DistributorApiResponse: the list of
 * Distributors plus an error code and message.
 */
package com.mitetix.model.distributorlist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class Response {
   /**
    * Null when the key is absent or JSON null, and empty when the server sends an empty array, so
    * check for both before iterating. Gson builds an ArrayList for this List field.
    */
   @SerializedName("DistributorsList")
   private List<Distributors> distributorsList;
   @SerializedName("ErrorCode")
   private String errorCode;
   @SerializedName("ErrorMessage")
   private String errorMessage;

   /**
    * Returns the held list itself, so any change a caller makes to it also shows through this
    * object.
    */
   public final List<Distributors> getDistributorsList() {
      return this.distributorsList;
   }

   public final String getErrorCode() {
      return this.errorCode;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final void setDistributorsList(List<Distributors> distributorsList) {
      this.distributorsList = distributorsList;
   }

   public final void setErrorCode(String errorCode) {
      this.errorCode = errorCode;
   }

   public final void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }
}
