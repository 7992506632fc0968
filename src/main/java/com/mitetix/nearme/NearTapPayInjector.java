package com.mitetix.nearme;

/** The fragment component's side of the HP Tap & Pay tab's injection (its Hilt base casts to the injector this extends). */
public interface NearTapPayInjector extends NearHpTapPayInjector {
}
