package com.mitetix.dashboard

import com.mitetix.modelLiveData.regiserUser.model.getComplaintSubject.Data

/** The complaint-subjects response's data: the list of subjects. */
class ComplaintSubjectsResponse : ArrayList<Data>()
