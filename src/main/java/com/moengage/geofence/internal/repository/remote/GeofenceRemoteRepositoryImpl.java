/*
 * Sends the two geofence calls to the backend through RestClient and turns each reply into a
 * NetworkResult. Both methods build a POST to a path under the base URI, put the request's default
 * params plus call-specific fields into a query_params object, and execute it. Any exception while
 * building or sending becomes a ResponseFailure. A second stage maps the response: sendGeofenceHit
 * wraps the parser's success check, while fetchGeofences also parses fencesInfo into GeoCampaign
 * objects. Errors in either stage are logged and reported as ResultFailure.
 */
package com.moengage.geofence.internal.repository.remote;

import android.net.Uri;

import com.moengage.core.internal.logger.Logger2;
import com.moengage.core.internal.model.NetworkResult;
import com.moengage.core.internal.model.ResultFailure;
import com.moengage.core.internal.model.ResultSuccess;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.rest.RequestBuilder;
import com.moengage.core.internal.rest.RequestType;
import com.moengage.core.internal.rest.Response;
import com.moengage.core.internal.rest.ResponseFailure;
import com.moengage.core.internal.rest.ResponseSuccess;
import com.moengage.core.internal.rest.RestClient;
import com.moengage.core.internal.utils.JsonBuilder;
import com.moengage.core.internal.utils.RequestUtils;
import com.moengage.core.model.GeoLocation;
import com.moengage.geofence.internal.model.CampaignData;
import com.moengage.geofence.internal.model.GeoCampaign;
import com.moengage.geofence.internal.model.GeofenceHitRequest;
import com.moengage.geofence.internal.model.GeofencesRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GeofenceRemoteRepositoryImpl implements GeofenceRemoteRepository {
    public final GeofenceRequestData requestData;
    public final GeofenceResponseParser responseParser;

    /**
     * One parser is created per repository and reused for every response.
     */
    public GeofenceRemoteRepositoryImpl(SdkInstance sdkInstance, GeofenceRequestData requestData) {
        super();
        this.requestData = requestData;
        this.responseParser = new GeofenceResponseParser(sdkInstance);
    }

    @Override
    public final NetworkResult sendGeofenceHit(GeofenceHitRequest request) {
        GeofenceRequestData requestData = this.requestData;
        SdkInstance sdkInstance = requestData.sdkInstance;
        Response response;
        try {
            Uri uri = RequestUtils.getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/geoFenceHit").build();
            RequestBuilder requestBuilder =
                    RequestUtils.getBaseRequestBuilder(
                            uri,
                            RequestType.POST,
                                    requestData.sdkInstance,
                            request.networkDataEncryptionKey,
                            requestData.params);

            // The geofence fields are written into the request's own default params object, so its
            // defaults travel in the same query_params and that object is changed in place.
            JsonBuilder requestParams = request.defaultParams;
            JSONObject queryParams = requestParams.jsonObject;
            queryParams.put("geoIds", request.geoIds);
            queryParams.put("isForeground", request.isForeground);
            queryParams.put("transitionType", request.transitionType);
            String pushId = request.pushId;
            requestParams.putString("push_id", pushId);
            // The body is {"query_params": {...}}, holding the default params plus geoIds,
            // isForeground and transitionType.
            requestBuilder.requestBody = new JSONObject().put("query_params", queryParams);

            // Only the hit call copies the request's connection-close flag; fetchGeofences leaves
            // the builder's default.
            requestBuilder.shouldCloseConnectionAfterRequest = request.shouldCloseConnectionAfterRequest;

            response = new RestClient(requestBuilder.build(), sdkInstance).execute();
        } catch (Throwable e) {
            Logger2.log(
                    sdkInstance.logger,
                    1,
                    e,
                    null,
                    new GeofenceHitLog(requestData),
                    4);

            // Build or send errors continue as a ResponseFailure with code -100 and empty text, so
            // the mapping below returns ResultFailure.
            response = new ResponseFailure(-100, "");
        }

        GeofenceResponseParser responseParser = this.responseParser;
        NetworkResult result;
        try {
            if (response instanceof ResponseSuccess) {
                // The result carries the parser's verdict on the body, so a reply the parser
                // rejects still comes back as a ResultSuccess holding false.
                result = new ResultSuccess<>(responseParser.isSuccessResponse(((ResponseSuccess) response).body));
            } else {
                if (!(response instanceof ResponseFailure)) {
                    // Any Response that is neither success nor failure throws, and the catch below
                    // turns it into ResultFailure.
                    throw new androidx.startup.d_2();
                }
                result = new ResultFailure<>(null);
            }
        } catch (Throwable e) {
            Logger2.log(sdkInstance.logger, 1, e, null, new GeofenceHitResponseLog(responseParser), 4);
            result = new ResultFailure<>(null);
        }
        return result;
    }

    @Override
    public final NetworkResult fetchGeofences(GeofencesRequest request) {
        GeofenceRequestData requestData = this.requestData;
        SdkInstance sdkInstance = requestData.sdkInstance;
        Response response;
        try {
            Uri uri = RequestUtils.getBaseUriBuilder(sdkInstance).appendEncodedPath("v1/geoFences").build();
            RequestBuilder requestBuilder =
                    RequestUtils.getBaseRequestBuilder(
                            uri,
                            RequestType.POST,
                                    requestData.sdkInstance,
                            request.networkDataEncryptionKey,
                            requestData.params);

            GeoLocation requestLocation = request.location;
            // Coordinates are sent as decimal strings; latitude 12.5 becomes "12.5".
            String latStr = String.valueOf(requestLocation.latitude);

            JsonBuilder requestParams = request.defaultParams;
            JSONObject jsonRequestParams = requestParams.jsonObject;

            jsonRequestParams.put("lat", latStr);
            jsonRequestParams.put("lng", String.valueOf(requestLocation.longitude));
            jsonRequestParams.put("isForeground", request.isForeground);
            requestBuilder.requestBody = new JSONObject().put("query_params", jsonRequestParams);
            response = new RestClient(requestBuilder.build(), sdkInstance).execute();
        } catch (Throwable e) {
            Logger2.log(
                    sdkInstance.logger,
                    1,
                    e,
                    null,
                    new FetchGeofenceLog(requestData),
                    4);

            response = new ResponseFailure(-100, "");
        }

        GeofenceResponseParser responseParser = this.responseParser;
        try {
            if (response instanceof ResponseSuccess) {
                // The body is parsed twice: once by the parser's success check and again to read
                // fencesInfo. A body that fails the check returns ResultFailure without reading
                // fencesInfo.
                if (!responseParser.isSuccessResponse(((ResponseSuccess) response).body)) {
                    return new ResultFailure<>(null);
                }
                // A missing fencesInfo array throws JSONException, which the catch below turns
                // into ResultFailure.
                JSONArray fencesInfo = new JSONObject(((ResponseSuccess) response).body).getJSONArray("fencesInfo");
                ArrayList<GeoCampaign> campaigns = new ArrayList<>();
                int length = fencesInfo.length();
                for (int index = 0; index < length; index++) {
                    GeoCampaign campaign = responseParser.parseCampaign(fencesInfo.getJSONObject(index));
                    // Entries for which parseCampaign returns null are dropped, so 3 fences with
                    // one null result give 2 campaigns. An exception from any single entry
                    // discards the whole list.
                    if (campaign != null) {
                        campaigns.add(campaign);
                    }
                }
                return new ResultSuccess<>(new CampaignData(campaigns));
            }
            boolean isFailure = response instanceof ResponseFailure;
        } catch (Throwable e) {
            Logger2.log(sdkInstance.logger, 1, e, null, new GeofencesResponseLog(responseParser), 4);
        }
        // Reached for failure responses, unexpected response types and caught errors alike.
        return new ResultFailure<>(null);
    }
}
