/*
 * A Gson TypeToken for SuvidhaClubInvoiceResponse. With no type arguments, it simply hands Gson
 * that class.
 */
package com.mitetix.dashboard

import com.mitetix.suvidhaclub.model.invoicemodel.SuvidhaClubInvoiceResponse
import com.google.gson.reflect.TypeToken

internal class SuvidhaClubInvoiceResponseType :
   TypeToken<SuvidhaClubInvoiceResponse>()
