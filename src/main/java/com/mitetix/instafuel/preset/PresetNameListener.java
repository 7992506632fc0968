package com.mitetix.instafuel.preset;

/**
 * Callback that receives the new name text whenever the name changes.
 */
public interface PresetNameListener {
    public abstract void onNameChanged(String newText);
}
