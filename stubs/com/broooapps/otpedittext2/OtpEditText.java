// Stand-in for OtpEditText2's com.broooapps.otpedittext2.OtpEditText: an edit text for a one-time code
// of android:maxLength digits (4 when not set) that reports each change and keeps the cursor at the end.
package com.broooapps.otpedittext2;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpEditText extends AppCompatEditText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final int maxCharLength;
    private a_2 changeListener;
    /** The click listener the app set; the view's own click handler calls it. */
    public View.OnClickListener g;

    public OtpEditText(Context context) {
        this(context, null);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxCharLength = attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxCharLength)});
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        super.setOnClickListener(view -> {
            if (getText() != null) {
                setSelection(getText().length());
            }
            if (g != null) {
                g.onClick(view);
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (changeListener != null) {
                    changeListener.c(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        g = listener;
    }

    public void setOnChangeListener(a_2 listener) {
        changeListener = listener;
    }

    public int getMaxCharLength() {
        return maxCharLength;
    }

    /** The code when all its digits are entered, otherwise null. */
    public String getOtpValue() {
        Editable text = getText();
        if (text == null || text.length() != maxCharLength) {
            return null;
        }
        return text.toString();
    }
}
