/*
 * Applies LiveData updates to checkout screens. The index fixed at construction chooses both the
 * expected value type and the fragment type the owner is cast to. Indices 0 and 1 treat the owner
 * as a CheckoutFragment: 0 takes a Boolean loaded flag for the loading view, and 1 takes a String
 * error message for the error layout. Any other index treats the owner as a BankListFragment and
 * takes a PaymentModesState. That state either turns the saved-options row into a locked prompt or
 * fills the bank list with at most three options.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PaymentMode;
import com.payu.ui.Colors;
import com.payu.ui.Drawables;
import com.payu.ui.ResourceIds;
import com.payu.ui.Strings;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.adapters.PaymentModeAdapter;
import com.payu.ui.model.models.PaymentModesState;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The owner is held as a plain Fragment, so pairing an index with the wrong fragment type ends in
 * a ClassCastException at the first update.
 */
public final class WalletStateObserver implements Observer {
    public final int index;
    public final Fragment owner;

    public WalletStateObserver(Fragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int index = this.index;
        Fragment owner = this.owner;
        switch (index) {
            case 0: {
                Boolean loaded = (Boolean) value;
                CheckoutFragment fragment = (CheckoutFragment) owner;
                // The loading view is left untouched when the fragment has both saved cards and a
                // new card. Otherwise, loaded hides it and not loaded shows it.
                if (!fragment.hasSavedCards || !fragment.hasNewCard) {
                    if (loaded) {
                        View loadingView = fragment.loadingView;
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                    } else {
                        View loadingView = fragment.loadingView;
                        if (loadingView != null) {
                            loadingView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            }
            case 1: {
                String message = (String) value;
                // Null or empty messages are ignored, and so is any message while hasNewCard is
                // set. In every other case the error layout is shown and the message is written to
                // the error text.
                if (message != null && message.length() > 0) {
                    CheckoutFragment fragment = (CheckoutFragment) owner;
                    if (!fragment.hasNewCard) {
                        View errorLayout = fragment.errorLayout;
                        if (errorLayout != null) {
                            errorLayout.setVisibility(View.VISIBLE);
                        }
                        TextView errorText = fragment.errorText;
                        if (errorText != null) {
                            errorText.setText(message);
                        }
                    }
                }
                return;
            }
            default: {
                PaymentModesState state = (PaymentModesState) value;
                // A null state, null options or an empty list falls through to the end of this
                // case. That path hides the placeholder and the saved-options row and leaves the
                // bank list as it was.
                if (state != null && state.options != null && !state.options.isEmpty()) {
                    // Saved-options mode reuses the saved-options row as a locked entry. It gets a
                    // white background, a lock icon, the unlock string and a detail line formatted
                    // with the payer's phone from the SDK payment params, and its offer text is
                    // hidden. Show-more is hidden and the bank list is not touched.
                    if (state.isSavedOptionsMode) {
                        BankListFragment fragment = (BankListFragment) owner;
                        View savedOptions = fragment.savedOptionsLayout;
                        if (savedOptions != null) {
                            savedOptions.setVisibility(View.VISIBLE);
                        }

                        View showMore = fragment.showMoreLayout;
                        if (showMore != null) {
                            showMore.setVisibility(View.GONE);
                        }

                        // The field is read again before each step, and each step skips itself
                        // when the row is absent.
                        savedOptions = fragment.savedOptionsLayout;
                        if (savedOptions != null) {
                            savedOptions.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), Colors.payu_color_ffffff));
                        }

                        savedOptions = fragment.savedOptionsLayout;
                        if (savedOptions != null) {
                            ImageView icon = (ImageView) savedOptions.findViewById(ResourceIds.ivPaymentOptionIcon);
                            if (icon != null) {
                                Context context = fragment.getContext();
                                icon.setImageDrawable(context != null ? context.getDrawable(Drawables.payu_lock) : null);
                            }
                        }

                        savedOptions = fragment.savedOptionsLayout;
                        if (savedOptions != null) {
                            TextView nameText = (TextView) savedOptions.findViewById(ResourceIds.tvPaymentOptionName);
                            if (nameText != null) {
                                Context context = fragment.getContext();
                                nameText.setText(context != null ? context.getString(Strings.payu_unlock_saved_options) : null);
                            }
                        }

                        savedOptions = fragment.savedOptionsLayout;
                        if (savedOptions != null) {
                            TextView detailsText = (TextView) savedOptions.findViewById(ResourceIds.tvPaymentOptionDetails);
                            if (detailsText != null) {
                                Context context = fragment.getContext();
                                String details = null;
                                if (context != null) {
                                    // phone stays null when the API layer or its params are
                                    // missing, and it is still passed as the format argument.
                                    Object phone = null;
                                    BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                                    if (apiLayer != null) {
                                        PayUPaymentParams payUPaymentParams = apiLayer.getPayUPaymentParams();
                                        if (payUPaymentParams != null) {
                                            phone = payUPaymentParams.getPhone();
                                        }
                                    }
                                    details = context.getString(Strings.of_user, new Object[]{phone});
                                }
                                detailsText.setText(details);
                            }
                        }

                        savedOptions = fragment.savedOptionsLayout;
                        if (savedOptions != null) {
                            TextView offerText = (TextView) savedOptions.findViewById(ResourceIds.tvOfferText);
                            if (offerText != null) {
                                offerText.setVisibility(View.GONE);
                            }
                        }
                        return;
                    }

                    BankListFragment fragment = (BankListFragment) owner;
                    View savedOptions = fragment.savedOptionsLayout;
                    if (savedOptions != null) {
                        savedOptions.setVisibility(View.GONE);
                    }

                    View bankList = fragment.bankListView;
                    if (bankList != null) {
                        bankList.setVisibility(View.VISIBLE);
                    }

                    // size is non-null here because options was checked for null above.
                    Integer size = null;
                    ArrayList<PaymentMode> options = state.options;
                    if (options != null) {
                        size = options.size();
                    }

                    ArrayList list;
                    // Only the first three options reach the adapter, and show-more signals that
                    // there are more. For example, 5 options give a list of 3 with show-more
                    // visible, while 3 options give all 3 with show-more hidden.
                    if (size.intValue() > 3) {
                        View showMore = fragment.showMoreLayout;
                        if (showMore != null) {
                            showMore.setVisibility(View.VISIBLE);
                        }

                        list = (ArrayList) CollectionsKt.take(state.options, 3);
                    } else {
                        View showMore = fragment.showMoreLayout;
                        if (showMore != null) {
                            showMore.setVisibility(View.GONE);
                        }

                        list = state.options;
                    }

                    RecyclerView recyclerView = fragment.bankListView;
                    if (recyclerView != null) {
                        // Every update sets a new adapter, built from the fragment's context and
                        // paymentModel and the trimmed list.
                        recyclerView.setAdapter(new PaymentModeAdapter(fragment.getContext(), fragment.paymentModel, list));
                    }
                    return;
                }

                BankListFragment fragment = (BankListFragment) owner;
                View placeholder = fragment.placeholderView;
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }

                View savedOptions = fragment.savedOptionsLayout;
                if (savedOptions != null) {
                    savedOptions.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
