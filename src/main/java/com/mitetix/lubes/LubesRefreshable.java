package com.mitetix.lubes;

/**
 * Implemented by the fragment component (BaseActivity3); no Hilt base in the tree calls a method on it.
 */
public interface LubesRefreshable {
}
