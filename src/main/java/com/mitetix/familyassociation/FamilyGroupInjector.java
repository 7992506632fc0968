package com.mitetix.familyassociation;

/**
 * generatedComponent() in FamilyGroupFragment2 is cast to this type for one-time injection.
 */
public interface FamilyGroupInjector {
    void injectFamilyGroupFragment(FamilyGroupFragment fragment);
}
