package com.mitetix.fragments.loyalty.loyaltyfragments;

import com.mitetix.model.lubes.Transaction;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type for the list of redeemed-point transactions.
 */
public final class RedeemedPointsSummaryListType extends TypeToken<ArrayList<Transaction>> {
}
