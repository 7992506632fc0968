package com.mitetix.dashboard

/** MyHpFragment names its generated Hilt base [HiltMyHpFragment] as BaseFragment2. */
typealias BaseFragment2 = HiltMyHpFragment
