/*
 * Declares a request type with no fields beyond those inherited from GeoLocation.
 */
package com.cyralia.ultrasdk.RequestModels;

import app.misc.GeoLocation;

public class ListKeysReq  extends GeoLocation {}
