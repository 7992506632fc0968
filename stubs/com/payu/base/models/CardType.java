// Stand-in for PayU's card types com.payu.base.models.CardType (credit, debit). Plain stand-in.
package com.payu.base.models;

public enum CardType {
    CC,
    DC
}
