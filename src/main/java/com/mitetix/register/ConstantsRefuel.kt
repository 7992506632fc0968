package com.mitetix.register

// The pages the registration form's terms text links to, opened in TermsConditionFragment. The
// terms page is the one TermsConditionFragment shows by default.
const val ConstantsRefuelTermsCondition = "https://m.payapp.example/banner/termswithoutupi.html"
const val ConstantsRefuelprivacyPolicy = "https://m.payapp.example/banner/privacypolicy.html"
