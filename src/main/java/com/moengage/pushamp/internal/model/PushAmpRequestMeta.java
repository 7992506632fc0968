/*
 * Extends a base network request with an expiry time and a silent flag, and passes the multipart
 * flag to the BaseRequest constructor boxed as a Boolean.
 */
package com.moengage.pushamp.internal.model;

import com.moengage.core.internal.model.network.BaseRequest;

public final class PushAmpRequestMeta extends BaseRequest {

    public final long expiryTime;

    public final boolean isSilent;

    public PushAmpRequestMeta(BaseRequest request, long expiryTime, boolean isSilent, boolean isMultiPartRequest) {
        super(request, Boolean.valueOf(isMultiPartRequest));
        this.expiryTime = expiryTime;
        this.isSilent = isSilent;
    }

}
