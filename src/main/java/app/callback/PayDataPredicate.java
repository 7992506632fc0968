/*
 * Defines a callback whose validate method returns whether the given payment data model passes a
 * check.
 */
package app.callback;

import com.zenrovex.indiasdk.model.CCPayDataModel;

public interface PayDataPredicate {
    boolean validate(CCPayDataModel payData);
}
