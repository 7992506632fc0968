package com.mitetix.fragments.revyoursoul;

/** Variable type of a Rev Your Soul layout; the bindings read no member of it. */
public final class RevYourSoulDetailsHandler {}
