package com.mitetix.suvidha;

/**
 * The fragment component's side of the Suraksha hose replacement and address update screens,
 * whose Hilt bases cast generatedComponent() to these injectors.
 */
public interface SuvidhaEntryInjector extends SurakshaHouseReplacementInjector, UpdateAddressInjector {
}
