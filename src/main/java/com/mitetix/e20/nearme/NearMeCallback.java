package com.mitetix.e20.nearme;

/** Injector that NearMeFragment's Hilt base casts the fragment component to. */
public interface NearMeCallback {
    void injectNearMeFragment(NearMeFragment fragment);
}
