package com.mitetix.modelLiveData.regiserUser.model.checkMobileNoRegisterd

import androidx.annotation.Keep

/** One entry of the check-mobile-number response's data list; the app reads none of its fields. */
@Keep
class Data
