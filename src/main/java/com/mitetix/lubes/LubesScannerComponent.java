/*
 * Hook that LubesScannerBaseFragment calls once, on its first attach.
 */
package com.mitetix.lubes;

public interface LubesScannerComponent {
    void inject();
}
