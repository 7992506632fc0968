/*
 * Shows a non-cancelable bottom sheet of UPI help whose content depends on the help_type argument.
 * A value of 1 builds a text-and-image guide for one app from the data and card_name arguments, 2
 * builds fixed numbered steps for paying by VPA, and any other value builds an amount breakdown.
 * onCreateDialog attaches HelpSheetShowListener so the sheet is adjusted when shown, onViewCreated
 * fills the inflated llMain container, and the toolbar close button cancels the dialog.
 */
package app.payment;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.zenrovex.indiasdk.R;

public class UpiHelpSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener{
    public ImageView closeButton;
    public TextView titleView;
    public LinearLayout contentLayout;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With cancelable off, back presses and touches outside do not dismiss the dialog; the
        // cancel call in onClick still does.
        setCancelable(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog =
                (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The listener takes the concrete BottomSheetDialog, hence the cast of the superclass
        // result.
        dialog.setOnShowListener(new HelpSheetShowListener(dialog));
        return dialog;
    }

    /**
     * The two-argument inflate attaches to container when it is non-null and then returns the
     * container; with a null container it returns the inflated root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        return inflater.inflate(R.layout.cc_avenues_fragment_upi_help, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        closeButton = view.findViewById(R.id.toolbarDismiss);
        titleView = view.findViewById(R.id.toolbarTitle);
        contentLayout = view.findViewById(R.id.llMain);
        closeButton.setOnClickListener(this);

        // getInt yields 0 when help_type is absent, which falls through to the amount breakdown in
        // the last branch.
        if (getArguments().getInt("help_type") == 1) {

            // data is read as HTML; card_name both fills the title and chooses the picture, so it
            // must be non-null here.
            String destinationText = getArguments().getString("data");
            String cardName = getArguments().getString("card_name");
            titleView.setText("Where can I find my " + cardName + " UPI?");

            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            TextView textView = new TextView(getActivity());

            // From API 24 the mode-taking fromHtml is used, in legacy mode so each <br> still
            // breaks the line; older versions only have the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(destinationText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                textView.setText(Html.fromHtml(destinationText));
            }


            // Stays 0 when the name matches none of the five apps, ignoring case; the image view
            // is then still added, just empty.
            int helpImage = 0;
            if (cardName.equalsIgnoreCase("BHIM"))
                helpImage = R.drawable.cc_avenues_help_bhim;
            else if (cardName.equalsIgnoreCase("PhonePe"))
                helpImage = R.drawable.cc_avenues_help_phonepay;
            else if (cardName.equalsIgnoreCase("Google Pay"))
                helpImage = R.drawable.cc_avenues_help_gpay;
            else if (cardName.equalsIgnoreCase("Paytm"))
                helpImage = R.drawable.cc_avenues_help_paytm;
            else if (cardName.equalsIgnoreCase("WhatsApp"))
                helpImage = R.drawable.cc_avenues_help_whatsapp;
            ImageView image = new ImageView(getActivity());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so 16 is not scaled for screen density.
            layoutParams.setMargins(16, 16, 16, 16);
            linearLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageParams.setMargins(32, 8, 32, 8);
            image.setLayoutParams(imageParams);

            // The 250 cap is in pixels too.
            image.setMaxHeight(250);
            if (helpImage != 0) {
                Drawable drawable = image.getContext().getResources().getDrawable(helpImage);
                // Bounds are half the intrinsic size, truncated: a 301 by 200 drawable gets 150 by
                // 100.
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.5),
                        (int) (drawable.getIntrinsicHeight() * 0.5));
                image.setImageDrawable(drawable);
            }

            // The column is vertical and children are added in this order, so the text sits above
            // the image.
            linearLayout.addView(textView);
            linearLayout.addView(image);
            contentLayout.addView(linearLayout);

        } else if (getArguments().getInt("help_type") == 2) {

            // The steps are split into three text blocks, with the VPA picture after steps 1 and 2
            // and the notification picture after steps 3 and 4; numbering runs across blocks, so
            // reordering views means renumbering the strings.
            titleView.setText("How to pay using UPI?");
            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(16, 16, 16, 16);
            linearLayout.setLayoutParams(layoutParams);

            //Step 1
            TextView step1 = new TextView(getActivity());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                step1.setText(Html.fromHtml("1. Select your <b>\"UPI\"</b> app option.<br>" +
                        "2. Enter your <b>VPA</b> or <b>UPI ID.</b>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                step1.setText(Html.fromHtml("1. Select your <b>\"UPI\"</b> app option.<br>" +
                        "2. Enter your <b>VPA</b> or <b>UPI ID.</b>"));
            }
            linearLayout.addView(step1);

            ImageView image = new ImageView(getActivity());
            image.setMaxHeight(250);
            // This branch always has a picture, so the drawable is set without the zero check used
            // for app help.
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.cc_avenues_help_vpa);
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.5),
                    (int) (drawable.getIntrinsicHeight() * 0.5));
            image.setImageDrawable(drawable);
            linearLayout.addView(image);

            //Step 2
            TextView step2 = new TextView(getActivity());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                step2.setText(Html.fromHtml("3. Click on <b>Make Payment</b> button.<br>" +
                        "4. You will receive a notification from the chosen UPI app.", Html.FROM_HTML_MODE_LEGACY));
            } else {
                step2.setText(Html.fromHtml("3. Click on <b>Make Payment</b> button.<br>" +
                        "4. You will receive a notification from the chosen UPI app."));
            }
            linearLayout.addView(step2);

            ImageView image2 = new ImageView(getActivity());
            image2.setMaxHeight(250);
            Drawable drawable2 = getActivity().getResources().getDrawable(R.drawable.cc_avenues_help_google_notification);
            drawable2.setBounds(0, 0, (int) (drawable2.getIntrinsicWidth() * 0.5),
                    (int) (drawable2.getIntrinsicHeight() * 0.5));
            image2.setImageDrawable(drawable2);
            linearLayout.addView(image2);

            //Step 3
            TextView step3 = new TextView(getActivity());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                step3.setText(Html.fromHtml("5. This will be like payee@examplebank OR payee@samplebank OR XXXXXX is requesting you to pay INR XXX", Html.FROM_HTML_MODE_LEGACY));
            } else {
                step3.setText(Html.fromHtml("5. This will be like payee@examplebank OR payee@samplebank OR XXXXXX is requesting you to pay INR XXX"));
            }
            linearLayout.addView(step3);

            contentLayout.addView(linearLayout);
        } else {
            /**
             * Code for pay detail sheet
             */
            String rs = getActivity().getResources().getString(R.string.cc_avenues_rs);
            LinearLayout paySharevw = new LinearLayout(getActivity());
            paySharevw.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(16, 16, 16, 16);
            paySharevw.setLayoutParams(layoutParams);

            String firstLeft;
            String secondLeft;
            String thirdLeft;
            String fourthLeft;

            // Each string extends the one before, so fourthLeft holds all four amounts two line
            // breaks apart, the last in bold: prefix. 100, prefix. 10, prefix. 10, then bold
            // prefix. 100.
            firstLeft = rs + ". " + "100";
            secondLeft = firstLeft + "<br><br>" + rs + ". " + "10";
            thirdLeft = secondLeft + "<br><br>" + rs + ". " + "10";
            fourthLeft = thirdLeft + "<br><br>" + "<b>" + rs + ". " + "100" + "</b>";

            TextView tvLeft = new TextView(getActivity());


            tvLeft.setTextAppearance(getActivity(), android.R.style.TextAppearance_Material_Subhead);

            // LinearLayout.LayoutParams with wrap-content width, so the weights apply inside
            // the horizontal row. Spare width is split 1:2 between the labels and the amounts.
            tvLeft.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

            TextView tvRight = new TextView(getActivity());
            tvRight.setTextAppearance(getActivity(), android.R.style.TextAppearance_Material_Subhead);
            tvRight.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2));


            // The labels use the same double <br> spacing and bold last line as the amounts, so
            // the two columns line up row for row.
            tvLeft.setText(Html.fromHtml("Order amount: " + "<br><br>" + "Convenience fee: " + "<br><br>" + "Service tax: " + "<br><br>" + "<b>Total: " + "</b>"));
            tvRight.setText(Html.fromHtml(fourthLeft));

            paySharevw.addView(tvLeft);
            paySharevw.addView(tvRight);
            contentLayout.addView(paySharevw);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the sheet instance across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public final void onClick(View v) {
        com.dynatrace.android.callback.a_2.p(v);
        try {
            // Cancels only when shown as a dialog; when embedded in a layout, a tap on close does
            // nothing.
            if (v.getId() == R.id.toolbarDismiss && getShowsDialog()) {
                getDialog().cancel();
            }
            // The closing q call runs on both the normal and the exceptional path.
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.q();
            throw e;
        }
    }
}
