/*
 * Contract whose single inject call takes no fragment argument.
 */
package com.mitetix.payyourfriend;

public interface PayYourFriendComponent {
    void inject();
}
