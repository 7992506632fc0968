/*
 * Three connection states, each a final subclass with one shared INSTANCE, so callers can compare
 * states by identity instead of building new objects.
 */
package com.mitetix.network;

/**
 * States of the device's network connection.
 */
public abstract class NetworkState {

    public static final class Available extends NetworkState {
        public static final Available INSTANCE = new Available();

    }

    public static final class Unavailable extends NetworkState {
        public static final Unavailable INSTANCE = new Unavailable();


    }

    public static final class Lost extends NetworkState {
        public static final Lost INSTANCE = new Lost();

    }

}
