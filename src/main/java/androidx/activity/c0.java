package androidx.activity;

/**
 * Owner of the back-press dispatcher, also exposing a lifecycle.
 */
public interface c0 extends androidx.lifecycle.LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
