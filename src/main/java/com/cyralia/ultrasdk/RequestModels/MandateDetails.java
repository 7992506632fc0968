package com.cyralia.ultrasdk.RequestModels;

/** One mandate of a mandate list (Mandate.userAsPayee / userAsPayer); no caller reads its fields. */
public class MandateDetails {
}
