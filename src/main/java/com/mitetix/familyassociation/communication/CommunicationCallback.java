package com.mitetix.familyassociation.communication;

/**
 * Receives the adapter position of the tapped family member row.
 */
public interface CommunicationCallback {
    void onItemSelected(int position);
}
