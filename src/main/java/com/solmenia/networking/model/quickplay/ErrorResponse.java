/*
 * Error payload carrying a code and a message, either of which may be null, with equality, hashing
 * and toString over both fields.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ErrorResponse extends BaseResponse {
   public final String errorCode;
   public final String errorMessage;

   public ErrorResponse(String errorCode, String errorMessage) {
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(!(other instanceof ErrorResponse)) {
            return false;
         }

         ErrorResponse response = (ErrorResponse)other;
         // areEqual treats two null codes as equal, so two responses with both fields null compare
         // equal.
         if(!Intrinsics.areEqual(this.errorCode, response.errorCode)) {
            return false;
         } else if(!Intrinsics.areEqual(this.errorMessage, response.errorMessage)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Nulls hash as 0: a null code with the message "x" gives 0 * 31 + 120 = 120.
      String errorCode = this.errorCode;
      int result = (errorCode == null ? 0 : errorCode.hashCode()) * 31;
      String errorMessage = this.errorMessage;
      return result + (errorMessage != null ? errorMessage.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "ErrorResponse(errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ')';
   }
}
