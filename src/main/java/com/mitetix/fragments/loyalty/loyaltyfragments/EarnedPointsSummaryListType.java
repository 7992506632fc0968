package com.mitetix.fragments.loyalty.loyaltyfragments;

import com.mitetix.model.lubes.Transaction;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type for the list of earned-point transactions.
 */
public final class EarnedPointsSummaryListType extends TypeToken<ArrayList<Transaction>> {
}
