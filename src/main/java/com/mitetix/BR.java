/*
 * Constant ids for the bindable variables, numbered from 1 in alphabetical order of name, with 0
 * kept for _all.
 */
package com.mitetix;

/** Data binding variable ids, as DataBinderMapperImpl's InnerBrLookup numbers them. */
public class BR {
  /**
   * Id 0 stands for every variable at once, as when all bindable properties are reported changed.
   */
  public static final int _all = 0;

  public static final int appBarAddMoneyClickListener = 1;

  public static final int appBarClickListener = 2;

  public static final int balanceEnquiryData = 3;

  public static final int clickListener = 4;

  public static final int contentMainAddMoneyClickListener = 5;

  public static final int contentMainClickListener = 6;

  public static final int data = 7;

  public static final int navHeaderclickListener = 8;

  public static final int pendingRequestData = 9;

  public static final int redeemClickListener = 10;

  public static final int selectedVPA = 11;

  public static final int viewModel = 12;
}
