/*
 * Gson-mapped inner body of the validation reply, carried inside AadharAPIResponse. It holds two
 * string error fields and two loosely typed status fields, and each one stays null when its key is
 * missing.
 */
package com.mitetix.model.aadharValidate;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Response {
   @SerializedName("ErrorCode")
   private String errorCode;
   @SerializedName("ErrorMessage")
   private String errorMessage;
   /**
    * Declared as Object, so Gson picks the runtime type from the JSON. A string stays a String, a
    * number becomes a Double, true or false becomes a Boolean, and an object becomes a
    * LinkedTreeMap. Callers must check the type before casting.
    */
   @SerializedName("RequestStatus")
   private Object requestStatus;
   /**
    * Typed the same way as requestStatus, so its runtime class depends on the JSON value sent.
    */
   @SerializedName("ResponseMessage")
   private Object responseMessage;

   public final String getErrorCode() {
      return this.errorCode;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final Object getRequestStatus() {
      return this.requestStatus;
   }

   public final Object getResponseMessage() {
      return this.responseMessage;
   }

   public final void setErrorCode(String errorCode) {
      this.errorCode = errorCode;
   }

   public final void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }

   public final void setRequestStatus(Object requestStatus) {
      this.requestStatus = requestStatus;
   }

   public final void setResponseMessage(Object responseMessage) {
      this.responseMessage = responseMessage;
   }
}
