/*
 * Formats card-number and expiry input in an EditText as the user types, and reports each
 * resulting value to a FieldChangeListener. beforeTextChanged records the text length, then
 * afterTextChanged picks a path: the field whose id is ResourceIds.etExpiry gets MM/YY handling,
 * and any other field gets digit grouping with the separator character. Each path detaches the
 * watcher before rewriting the text and reattaches it afterwards, so its own edits don't re-enter
 * afterTextChanged. previousLength, lastLength and isAmex carry state between calls on one watcher
 * instance.
 */
package com.payu.ui.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.payu.ui.ResourceIds
import com.payu.ui.view.fragments.FieldChangeListener
import java.util.regex.Pattern

/**
 * Class to hold the watching options for card
 * number, expiry etc to format it correctly
 * on user addition and deletion.
 */
class CardTextWatcher(
    val editText: EditText?,
    val groupSize: Int,
    val separator: Char,
    val listener: FieldChangeListener?
) : TextWatcher {

    /**
     * Length of the text just before the edit, set in beforeTextChanged; the expiry path compares
     * it with the new length to tell a deletion from an insertion.
     */
    var previousLength: Int = 0
    /**
     * Length of the formatted card text after the previous pass; the card path compares it with
     * the new formatted length to decide which way the cursor crosses a separator.
     */
    var lastLength: Int = 0
    /**
     * Recomputed only for the ResourceIds.et_add_card field, where it is true when the digits
     * start with 34 or 37; other fields keep its last value.
     */
    var isAmex: Boolean = false

    companion object {
        /**
         * A single character passes only when it is 0 or 1, the only first digits that can lead to
         * a month from 01 to 12; two characters must parse to 1 through 12, and any other length
         * fails.
         */
        fun isValidMonth(month: String): Boolean {
            return if (month.length == 1) {
                month.toInt() < 2
            } else {
                month.length == 2 && month.toInt() in 1..12
            }
        }

        /**
         * Inserts "/" before the third character, so "1225" becomes "12/25" and "123" becomes
         * "12/3"; two or fewer characters come back unchanged.
         */
        fun formatExpiry(s: String): String {
            val b = StringBuilder()
            for (i in 0 until s.length) {
                val ch = s[i]
                if (i == 2) {
                    b.append("/")
                }
                b.append(ch)
            }
            return b.toString()
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        previousLength = text?.length ?: 0
    }

    override fun afterTextChanged(s: Editable) {
        if (editText != null && editText.id == ResourceIds.etExpiry) {
            editText.removeTextChangedListener(this)
            // Shorter text than before means a deletion; if the slash is gone but more than two
            // characters remain, as when "12/25" becomes "1225", the slash is put back when the
            // month is valid.
            if (previousLength > 0 && previousLength > s.length) {
                if (s.indexOf("/", 0, true) == -1 && s.length > 2) {
                    //the '/' got deleted
                    val month = s.subSequence(0, 2)
                    if (isValidMonth(month.toString())) {
                        val newS = formatExpiry(s.toString())
                        editText.setText(newS)
                        editText.setSelection(newS.length)
                    } else {
                        //clear view as invalid month
                        editText.text?.clear()
                    }
                }
            } else {
                // Five characters is a full MM/YY; an invalid month there is cut out of the
                // Editable in place, leaving the last three characters.
                if (s.length == 5) {
                    val month = s.subSequence(0, 2)
                    if (!isValidMonth(month.toString())) {
                        s.replace(0, 2, "")
                    }
                } else if (s.length == 3) {
                    // On the third character the slash is inserted, so "123" becomes "12/3" with
                    // the cursor at the end; an invalid month empties the field instead.
                    val month = s.subSequence(0, 2)
                    if (isValidMonth(month.toString())) {
                        val newS = formatExpiry(s.toString())
                        editText.setText(newS)
                        editText.setSelection(newS.length)
                    } else {
                        //clear view as invalid month
                        editText.text?.clear()
                    }
                } else if (s.length < 3) {
                    // With one or two characters typed, the field is emptied as soon as they
                    // cannot start a valid month, such as "3" or "13".
                    if (!isValidMonth(s.toString())) {
                        //clear view as invalid month
                        editText.text?.clear()
                    }
                }
            }

            listener?.updateFieldValue(editText.id, editText.text.toString())
            editText.addTextChangedListener(this)
        } else {
            if (s.isNotEmpty()) {
                // A separator with code 0 turns formatting off, and the raw text is passed on
                // unchanged.
                if (separator.code != 0) {
                    val current = s.toString()
                    // Separators already present are stripped so the digits are regrouped from
                    // scratch on every edit.
                    val digitsOnly = Pattern.compile("[^0-9]").matcher(current).replaceAll("")

                    if (editText?.id == ResourceIds.et_add_card) {
                        val pattern = Pattern.compile("^3[47][\\d]+")
                        val m = pattern.matcher(digitsOnly)
                        isAmex = m.matches()
                    }

                    val formatted = if (TextUtils.isEmpty(digitsOnly) || digitsOnly.toString()
                            .startsWith(separator.toString(), true)
                    ) {
                        ""
                    } else {
                        // Without Amex a separator follows every (groupSize - 1) digits, since
                        // groupSize counts the separator: with groupSize 5 and a space,
                        // "123456789" becomes "1234 5678 9". Amex puts separators only after
                        // digits 4 and 10. None follows the last digit.
                        val length = digitsOnly.length
                        val b = StringBuilder()
                        for (i in 0 until length) {
                            b.append(digitsOnly[i])
                            if (isAmex) {
                                if ((i + 1 == 4 || i + 1 == 10) && i + 1 != length) {
                                    b.append(separator)
                                }
                            } else {
                                if ((i + 1) % (groupSize - 1) == 0 && i + 1 != length) {
                                    b.append(separator)
                                }
                            }
                        }
                        b.toString()
                    }

                    // Read before setText, which would otherwise move the cursor.
                    var currentPosition = editText?.selectionStart
                    editText?.removeTextChangedListener(this)
                    editText?.setText(formatted)
                    val newLength = formatted.length

                    // A cursor right after a separator, at 5 or 12 for Amex or at a multiple of
                    // groupSize otherwise, shifts one place in the direction of the length change
                    // against lastLength so it lands past the separator; at 15 for Amex it goes to
                    // the end.
                    if (currentPosition != newLength && newLength > 0) {
                        if (isAmex) {
                            if (currentPosition != null && currentPosition == 5) {
                                if (newLength > lastLength) {
                                    currentPosition += 1
                                } else if (newLength < lastLength) {
                                    currentPosition -= 1
                                }
                            } else if (currentPosition != null && currentPosition == 12) {
                                if (newLength > lastLength) {
                                    currentPosition += 1
                                } else if (newLength < lastLength) {
                                    currentPosition -= 1
                                }
                            } else if (currentPosition != null && currentPosition == 15) {
                                currentPosition = newLength
                            }
                        } else {
                            //adding or deleting in between
                            if (currentPosition!! > 0) {
                                if (currentPosition % groupSize == 0) {
                                    if (newLength > lastLength) {
                                        currentPosition += 1
                                    } else if (newLength < lastLength) {
                                        currentPosition -= 1
                                    }
                                }
                            }
                        }
                        editText?.setSelection(currentPosition!!)
                    } else {
                        //set cursor to end of last character
                        editText?.setSelection(editText.text!!.length)
                    }
                    editText?.addTextChangedListener(this)
                    lastLength = newLength

                    listener?.updateFieldValue(editText?.id!!, formatted)
                } else {
                    listener?.updateFieldValue(editText?.id!!, s.toString())
                }
            } else {
                //empty string
                lastLength = 0
                // An empty field resets lastLength so the next typed digit counts as growth.
                listener?.updateFieldValue(editText?.id!!, s.toString())
            }
        }
    }
}
