package com.mitetix.fragments

/**
 * The top-up form's page of AddMoneyActivity. The form's views are in the activity's own layout (content_add_money_main),
 * so this fragment has no view: the activity attaches it under its class name, where onBackPressed finishes on it and
 * showQrPaymentHeader removes it.
 */
class RechargeFragment : androidx.fragment.app.Fragment()
