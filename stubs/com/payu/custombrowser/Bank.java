// Stand-in for PayU Custom Browser's Bank fragment (com.payu.custombrowser.Bank): the SDK version
// constant and, from e0, the analytics call that the app's SSL and back-press dialogs make.
package com.payu.custombrowser;

public class Bank extends e0 {
    public static String Version = "7.14.0";
}
