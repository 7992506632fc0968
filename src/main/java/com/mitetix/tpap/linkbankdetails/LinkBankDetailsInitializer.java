/*
 * Injector whose initializeDetails runs on the details fragment's first attach.
 */
package com.mitetix.tpap.linkbankdetails;

public interface LinkBankDetailsInitializer {
  void initializeDetails();
}
