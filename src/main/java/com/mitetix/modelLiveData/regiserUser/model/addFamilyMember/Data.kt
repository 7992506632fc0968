package com.mitetix.modelLiveData.regiserUser.model.addFamilyMember

import androidx.annotation.Keep

/** One entry of the add-family-member response's data list; the app reads none of its fields. */
@Keep
class Data
