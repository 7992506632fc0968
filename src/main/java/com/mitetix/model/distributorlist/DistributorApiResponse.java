/*
 * Gson-mapped outer envelope of the distributor list reply: a result code, a message and the
 * nested list body. Its Response is the class in this package, not the one with the same name used
 * for validation.
 */
package com.mitetix.model.distributorlist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DistributorApiResponse {
   /**
    * Null, not 0, when the key is absent.
    */
   @SerializedName("APIResponseCode")
   private Integer aPIResponseCode;
   @SerializedName("APIResponseMessage")
   private String aPIResponseMessage;
   /**
    * Filled only when the reply carries this exact dotted key; otherwise getResponse returns null.
    */
   @SerializedName("com.paytm.hpcl.hpGas.data.Response")
   private Response response;

   public final Integer getAPIResponseCode() {
      return this.aPIResponseCode;
   }

   public final String getAPIResponseMessage() {
      return this.aPIResponseMessage;
   }

   public final Response getResponse() {
      return this.response;
   }

   public final void setAPIResponseCode(Integer aPIResponseCode) {
      this.aPIResponseCode = aPIResponseCode;
   }

   public final void setAPIResponseMessage(String aPIResponseMessage) {
      this.aPIResponseMessage = aPIResponseMessage;
   }

   public final void setResponse(Response response) {
      this.response = response;
   }
}
