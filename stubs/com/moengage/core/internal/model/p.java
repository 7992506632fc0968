// Stand-in for MoEngage's job meta (R8 name com.moengage.core.internal.model.p): the job's parameters (b)
// and the listener told when the job is complete (c). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.model;

import android.app.job.JobParameters;

public final class p {
    public final JobParameters b;
    public final com.moengage.core.internal.listeners.b_2 c;

    public p(JobParameters parameters, com.moengage.core.internal.listeners.b_2 listener) {
        this.b = parameters;
        this.c = listener;
    }

    public p(JobParameters parameters) {
        this(parameters, null);
    }
}
