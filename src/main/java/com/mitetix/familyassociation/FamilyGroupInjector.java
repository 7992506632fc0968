package com.mitetix.familyassociation;

/**
 * generatedComponent() in Hilt_FamilyGroupFragment is cast to this type for one-time injection.
 */
public interface FamilyGroupInjector {
    void injectFamilyGroupFragment(FamilyGroupFragment fragment);
}
