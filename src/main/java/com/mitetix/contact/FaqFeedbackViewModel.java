/*
 * Holds fifteen raw list fields plus a static builder of contact options. Every list starts empty
 * and nothing in this class adds to one; only faqItems is read, by logFaqList.
 */
package com.mitetix.contact;

import com.mitetix.R;
import com.mitetix.base.BaseViewModel;

import java.util.ArrayList;

import kotlin.Pair;

public final class FaqFeedbackViewModel extends BaseViewModel {

    public final ArrayList faqItems = new ArrayList();
    public final ArrayList contactItems;
    public final ArrayList feedbackItems;
    public final ArrayList reasonItems;
    public final ArrayList attachmentItems;
    public final ArrayList statusItems;
    public final ArrayList categoryItems;
    public final ArrayList subjectItems;
    public final ArrayList priorityItems;
    public final ArrayList tagItems;
    public final ArrayList noteItems;
    public final ArrayList historyItems;
    public final ArrayList actionItems;
    public final ArrayList optionItems;
    public final ArrayList resultItems;

    /**
     * faqItems is created at its declaration; the other fourteen lists are created here, each
     * empty.
     */
    public FaqFeedbackViewModel() {
        feedbackItems = new ArrayList();
        contactItems = new ArrayList();
        reasonItems = new ArrayList();
        attachmentItems = new ArrayList();
        statusItems = new ArrayList();
        categoryItems = new ArrayList();
        subjectItems = new ArrayList();
        priorityItems = new ArrayList();
        tagItems = new ArrayList();
        noteItems = new ArrayList();
        historyItems = new ArrayList();
        actionItems = new ArrayList();
        optionItems = new ArrayList();
        resultItems = new ArrayList();

    }

  /**
   * Timber.tag sets a tag for the next log call only, so the info line is logged under okhttp. It
   * returns the live faqItems list, not a copy.
   */
  public final ArrayList logFaqList() {
    timber.log.Timber.tag("okhttp");
    timber.log.Timber.i("mKycFaqListData data: " + this.faqItems, new Object[0]);
    return this.faqItems;
  }

  /**
   * Builds a new list on each call, separate from the contactItems field. It holds eight kotlin
   * Pairs, each with a drawable id first and a string id second; the ic_lpg and ic_message icons
   * each appear twice. Autoboxing in the first entry gives the same Integer as Integer.valueOf.
   */
  public static ArrayList buildContactOptions() {
        ArrayList contactItems = new ArrayList();
        contactItems.add(new Pair(R.drawable.ic_message, R.string.reach_out_to_us_3));
        contactItems.add(new Pair(Integer.valueOf(R.drawable.icon24_7), R.string.reach_out_to_us_2));
        contactItems.add(new Pair(Integer.valueOf(R.drawable.ic_lpg), R.string.lpg_1));
        contactItems.add(new Pair(Integer.valueOf(R.drawable.ic_lpg), R.string.lpg_2));
        contactItems.add(new Pair(Integer.valueOf(R.drawable.call1906), R.string.reach_out_to_us_5));
        contactItems.add(new Pair(Integer.valueOf(R.drawable.ic_message), R.string.reach_out_to_us_gift_redemption));
        contactItems.add(new Pair(Integer.valueOf(R.drawable.lubes), R.string.reach_out_to_lubes));
        contactItems.add(new Pair(Integer.valueOf(R.drawable.ic_whatsapp), R.string.reach_out_to_us_4));
        return contactItems;
    }

}
