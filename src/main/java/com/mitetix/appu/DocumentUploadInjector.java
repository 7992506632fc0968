/*
 * Component entry point, cast to in onAttach, that injects a DocumentUploadFragment.
 */
package com.mitetix.appu;

public interface DocumentUploadInjector {
    void inject(DocumentUploadFragment fragment);
}
