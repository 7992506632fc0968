/*
 * Declares the Retrofit calls used for payment: submitting a payment, and fetching order status,
 * merchant settings, gateway settings and pay options. Each method is a POST whose endpoint comes
 * in full from its @Url argument. Each sends its values as query parameters, not as a body, and
 * returns a Single that emits the parsed model once or signals an error. Retrofit leaves a null
 * argument out of the query.
 */
package app.network;

import com.zenrovex.indiasdk.model.CCCTCModel;
import com.zenrovex.indiasdk.model.CCGatewaySettings;
import com.zenrovex.indiasdk.model.CCMerchantSettings;
import com.zenrovex.indiasdk.model.CCRootObject;
import com.zenrovex.indiasdk.model.CCTxnVerificationModel;

import io.reactivex.Single;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CcAvenueApi {
  /**
   * Takes the six values common to every call here, orderId through request_hash, plus payment
   * option, card fields, fee, seamless flag and customer token. The gross amount is sent under the
   * key grossAmt here but grossAmount in getOrderStatus, so the two keys must not be swapped.
   */
  @Headers({"Content-Type: application/json"})
  @POST
  Single<CCCTCModel> submitPayment(
          @Url String url,
          @Query("orderId") String orderId,
          @Query("tId") String tId,
          @Query("currency") String currency,
          @Query("amount") String amount,
          @Query("accessCode") String accessCode,
          @Query("request_hash") String hash,
          @Query("paymentOption") String paymentOption,
          @Query("cardName") String cardName,
          @Query("cardType") String cardType,
          @Query("cardNumber") String cardNumber,
          @Query("grossAmt") String grossAmount,
          @Query("settingFeeCharged") String feeCharged,
          @Query("settingSeamlessIntegration") String settingSeamlessIntegration,
          @Query("customerToken") String customerToken);
  /**
   * ApiClient.getOrderStatus calls this, reading each value from a map keyed by the same query
   * names.
   */
  @Headers({"Content-Type: application/json"})
  @POST
  Single<CCTxnVerificationModel> getOrderStatus(
          @Url String url,
          @Query("orderId") String orderId,
          @Query("tId") String tId,
          @Query("currency") String currency,
          @Query("amount") String amount,
          @Query("accessCode") String accessCode,
          @Query("request_hash") String hash,
          @Query("grossAmount") String grossAmount,
          @Query("merchantOrderStatus") String merchantOrderStatus,
          @Query("trackingId") String trackingId);
  /**
   * Takes only the six common values, and the Gson converter parses the response into the merchant
   * settings model.
   */
  @Headers({"Content-Type: application/json"})
  @POST
  Single<CCMerchantSettings> getMerchantSettings(
          @Url String url,
          @Query("orderId") String orderId,
          @Query("tId") String tId,
          @Query("currency") String currency,
          @Query("amount") String amount,
          @Query("accessCode") String accessCode,
          @Query("request_hash") String hash);
  /**
   * Sends a gtwId query value on top of the six common values.
   */
  @Headers({"Content-Type: application/json"})
  @POST
  Single<CCGatewaySettings> getGatewaySettings(
          @Url String url,
          @Query("orderId") String orderId,
          @Query("tId") String tId,
          @Query("currency") String currency,
          @Query("amount") String amount,
          @Query("accessCode") String accessCode,
          @Query("request_hash") String hash,
          @Query("gtwId") String gtwId);
  /**
   * Sends merchant, customer and pay-option-type values on top of the common ones, and the
   * response is parsed into the root model.
   */
  @Headers({"Content-Type: application/json"})
  @POST
  Single<CCRootObject> getPayOptions(
          @Url String url,
          @Query("orderId") String orderId,
          @Query("tId") String tId,
          @Query("currency") String currency,
          @Query("amount") String amount,
          @Query("accessCode") String accessCode,
          @Query("request_hash") String hash,
          @Query("merchantId") String merchantId,
          @Query("customerId") String customerId,
          @Query("payOptType") String payOptType);
}
