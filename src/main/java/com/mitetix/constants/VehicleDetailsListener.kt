package com.mitetix.constants

/** The payment-method screens implement the [ApiService] callbacks under this name. */
typealias VehicleDetailsListener = ApiService
