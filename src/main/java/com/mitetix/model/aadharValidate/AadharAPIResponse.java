/*
 * Gson-mapped outer envelope of an API reply: a result code, a message and a nested Response from
 * this package that holds the error details. @Keep stops the shrinker from removing or renaming
 * members that Gson reaches by reflection.
 */
package com.mitetix.model.aadharValidate;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class AadharAPIResponse {
   /**
    * An Integer rather than an int, so a reply without this key leaves it null instead of 0;
    * unboxing it directly would throw.
    */
   @SerializedName("APIResponseCode")
   private Integer aPIResponseCode;
   @SerializedName("APIResponseMessage")
   private String aPIResponseMessage;
   /**
    * The JSON key is this full dotted literal, so the nested object is filled only when the reply
    * uses exactly that key.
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
