package com.mitetix.fastlane;

/** Entry point of the Fastlane screens on the fragment component; no Hilt base injects through it. */
public interface FastlaneListener {
}
