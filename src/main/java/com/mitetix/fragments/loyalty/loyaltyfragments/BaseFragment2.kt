package com.mitetix.fragments.loyalty.loyaltyfragments

/**
 * LoyaltyRegistrationFragment names its generated Hilt base [HiltLoyaltyRegistrationFragment] as
 * BaseFragment2.
 */
typealias BaseFragment2 = HiltLoyaltyRegistrationFragment
