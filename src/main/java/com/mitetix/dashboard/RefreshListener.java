/*
 * A callback with one argument-free method that signals a refresh.
 */
package com.mitetix.dashboard;

public interface RefreshListener {

    void onRefresh();

}
