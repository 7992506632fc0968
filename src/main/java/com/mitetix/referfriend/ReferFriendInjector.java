/*
 * Component contract that the base fragment casts to in order to inject a ReferFriendFragment.
 */
package com.mitetix.referfriend;

public abstract interface ReferFriendInjector {
    void inject(ReferFriendFragment fragment);
}
