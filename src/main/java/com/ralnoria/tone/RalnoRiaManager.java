package com.ralnoria.tone;

import android.content.Context;

import java.security.InvalidKeyException;
import java.util.Date;

/**
 * Holds the key and context that the recorder and player read. Expiry is computed once, in the
 * constructor, so a key that lapses later still passes until a new manager is created.
 */
public class RalnoRiaManager
{
    protected Context context = null;
    protected String key = null;
    protected boolean expired = false;

    //NDK methods
    private static native int getExpiryNative(String key);
    private native static long getExpiryDate(String key);
    private static native String getBuildInfo();

    /**
     * Constructor to initialize RalnoRiaManager
     * key passed as param should not be null and length should be 64 characters
     * If key is expired then ralnoRiaManager is set as expired else not expired
     *
     * @param appContext - Application Context
     * @param key        - User's key
     * @throws InvalidKeyException - If key is null or key is not 64 characters
     */
    public RalnoRiaManager(Context appContext, String key) throws InvalidKeyException {
        // The native library must be loaded before isKeyExpired calls into it.
        System.loadLibrary("ralnoria-lib");

        // trim() is used only for the length check, and the key is stored untrimmed. A
        // 64-character key with a trailing space passes here, but SoundRecorder then rejects it
        // with 103.
        if (key == null || key.isEmpty() || key.trim().length() != 64) {
            throw new InvalidKeyException("Key : " + key + " is not valid Key.");
        }
        this.expired = isKeyExpired(key);
        this.context = appContext;
        this.key = key;
    }

    /**
     * getInstance of SoundPlayer
     *
     * @return - SoundPlayer.getInstance
     */
    public SoundPlayer getSoundPlayerInstance() {
        return SoundPlayer.getInstance(this);
    }

    /**
     * getInstance of soundRecorder
     *
     * @return - SoundRecorder.getInstance
     */
    public SoundRecorder getSoundRecorderInstance() {
        return SoundRecorder.getInstance(this);
    }

    /**
     * Method to get Expiry Date by key passed as param
     *
     * @param key - key of user
     * @return - expiry date of key
     * @throws InvalidKeyException - if key is null or length is not 64
     */
    public Date getKeyExpiryDate(String key) throws InvalidKeyException {
        if (key == null || key.isEmpty() || key.trim().length() != 64) {
            throw new InvalidKeyException("Key : " + key + " is not valid Key.");
        }
        // The native value is taken as milliseconds since the epoch.
        Date expiryDate = new Date(getExpiryDate(key));
        return expiryDate;
    }

    /**
     * Methode to check whether key is expired or not
     *
     * @param key - key of user
     * @return - true if expired else return false
     * @throws InvalidKeyException - if key is null or key'length is not 64
     */
    public boolean isKeyExpired(String key) throws InvalidKeyException {
        if (key == null || key.isEmpty() || key.trim().length() != 64) {
            throw new InvalidKeyException("Key : " + key + " is not valid Key.");
        }
        // Only a native result of exactly 1 counts as not expired.
        return getExpiryNative(key) != 1;
    }

    /**
     * Method to get the build information of this lib.
     *
     * @return - Build number of this lib.
     */
    public String getRalnoRiaLibBuildInfo() {
        return getBuildInfo();
    }
}
