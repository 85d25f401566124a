package com.welvara.cuv;

/** binding variable ids, as the data binding compiler numbers them (alphabetical; 0 = all) */
public class BR {
  public static final int _all = 0;
  public static final int context = 1;
  public static final int faqItem = 2;
  public static final int hashtagVm = 3;
  public static final int item = 4;
  public static final int itemVm = 5;
  public static final int mainFragVm = 6;
  public static final int owner = 7;
  public static final int swipeVm = 8;
  public static final int top3Act = 9;
  public static final int viewModel = 10;
}
