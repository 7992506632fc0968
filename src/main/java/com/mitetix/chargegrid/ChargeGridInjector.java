package com.mitetix.chargegrid;

/** Entry point of the charge grid screen on the fragment component; no Hilt base injects through it. */
public interface ChargeGridInjector {
}
