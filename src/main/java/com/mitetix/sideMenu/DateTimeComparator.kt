/*
 * Orders association rows by the natural ordering of their date_Time values.
 */
package com.mitetix.sideMenu

import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.Data

object DateTimeComparator : Comparator<Data> {

    override fun compare(a: Data, b: Data): Int {
        return a.date_Time.compareTo(b.date_Time)
    }
}
