package com.mitetix.familyassociation.communication;

/**
 * Tells the family screen which member row was tapped (FamilyListAdapter, by position).
 */
public interface CommunicationCallback {
    void onItemSelected(int position);
}
