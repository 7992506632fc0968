/*
 * Shows the app's modal dialogs (error, confirm, yes/no, terms, OTP and session-expired) and
 * provides small view, bitmap and file helpers. The message dialogs share one normalization: null,
 * empty or literal "null" text becomes a generic retry string, and one trailing period is dropped.
 * The error and confirm dialogs also replace network-failure text with a connection-lost string.
 * The file-level dialogShowing flag gates every dialog except the OTP one: a dialog sets it when
 * shown, and its buttons clear it before the caller's callback runs. Messages naming an expired
 * session go to showSessionExpiredDialog, and redirectIfSessionExpired sends the user back to
 * MainActivity. The receiver-style and typed overloads at the end all forward to the Context-based
 * functions.
 */
@file:JvmName("DialogHelpersKt")

package com.mitetix.utility

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.broooapps.otpedittext2.OtpEditText
import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.login.MainActivity
import com.mitetix.register.OtpInputWatcher
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date

/**
 * Shared by every dialog helper here; each one sets it before showing a dialog, and its buttons
 * clear it before running their callback, so the callback may open the next dialog.
 */
@JvmField
var dialogShowing = false

/**
 * Animates the bar's progress property from 0 up to total over 3 seconds, slowing toward the end;
 * for example, total 80 sweeps the bar from 0 to 80.
 */
fun animateProgress(seekBar: AppCompatSeekBar, total: Int) {
    val animation = ObjectAnimator.ofInt(seekBar, "progress", 0, total)
    animation.duration = 3000
    animation.interpolator = DecelerateInterpolator()
    animation.start()
    seekBar.clearAnimation()
}


/**
 * Draws the image at imagePath onto a single PDF page sized to the bitmap's pixel dimensions and
 * writes it to a file named by epoch milliseconds in a subfolder of the public Documents
 * directory. The callback gets ERROR with null when that folder is missing and cannot be created,
 * and SUCCESS with the new file otherwise. An exception while writing propagates, and the callback
 * is then not called.
 */
fun saveImageAsPdf(imagePath: String, callback: (ResultState, File?) -> Unit) {
    val bitmap = BitmapFactory.decodeFile(File(imagePath).absolutePath)
    val document = PdfDocument()
    val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()

    val page = document.startPage(pageInfo)
    val canvas = page.canvas
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    document.finishPage(page)

    val dirPath = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
        "HPPay"
    )
    if (!dirPath.exists() && !dirPath.mkdirs()) {
        Timber.d("Can't create directory to save the image")
        callback(ResultState.ERROR, null)
        return
    }

    val newFile = File(dirPath.path + File.separator + System.currentTimeMillis() + ".pdf")
    try {
        // The document is closed in finally so its resources are released even when writing
        // throws; the exception still reaches the caller.
        FileOutputStream(newFile).use { document.writeTo(it) }
    } finally {
        document.close()
    }
    callback(ResultState.SUCCESS, newFile)
}

/**
 * Reports SUCCESS as soon as the scan is requested, because scanFile is asynchronous and its
 * result reaches MediaScanListener later. ERROR is reported only if the request itself throws.
 */
fun scanMediaFile(activity: FragmentActivity, newImagePath: String, callback: (ResultState) -> Unit) {
    try {
        MediaScannerConnection.scanFile(activity, arrayOf(newImagePath), null, MediaScanListener())
        callback(ResultState.SUCCESS)
    } catch (exception: Exception) {
        Timber.e(exception.message)
        callback(ResultState.ERROR)
    }
}

/**
 * Draws the view into a new ARGB_8888 bitmap of its current size, so the view must already be laid
 * out; Bitmap.createBitmap throws IllegalArgumentException for a zero width or height. Without a
 * background drawable the canvas is first filled white, so transparent areas come out white
 * instead of transparent.
 */
fun captureViewBitmap(view: View): Bitmap {
    val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(returnedBitmap)
    val bgDrawable = view.background
    if (bgDrawable != null)
        bgDrawable.draw(canvas)
    else
        canvas.drawColor(Color.WHITE)

    view.draw(canvas)
    return returnedBitmap
}


/**
 * Copies the content at uri in 4 KB chunks into a new cacheDir file named by epoch milliseconds
 * with a .pdf extension, closes both streams through use, and returns that file.
 */
fun copyUriToTempFile(context: Context, uri: Uri): File {
    val inputStream: InputStream? = context.contentResolver?.openInputStream(uri)
    var tempFile = File("")
    inputStream.use { input ->
        tempFile = File(context.cacheDir, System.currentTimeMillis().toString() + ".pdf")
        FileOutputStream(tempFile).use { outputStream ->
            val buffer = ByteArray(4 * 1024)
            // keeps the last count read; a missing stream leaves it at -1
            var length = -1
            while (true) {
                val read = input?.read(buffer)
                if (read != null) {
                    length = read
                }
                // read returns -1 at end of stream; the output is flushed and the loop ends
                // without another write.
                if (read == -1) {
                    outputStream.flush()
                    break
                }
                outputStream.write(buffer, 0, length)
            }
        }
    }
    return tempFile
}

/**
 * Because && binds tighter than ||, each phrase check carries its own null/empty guard. Each
 * phrase matches case-insensitively anywhere in the text, so "java.net.UnknownHostException:
 * Unable to resolve host ..." returns true.
 */
fun isNetworkError(message: String?) =
    !message.isNullOrEmpty() && message.contains("failed to connect to",ignoreCase = true) ||
            !message.isNullOrEmpty() && message.contains(
        "Unable to resolve host",
        ignoreCase =  true
    ) || !message.isNullOrEmpty() && message.contains(
        "no address associated with hostname",
        ignoreCase = true
    ) || !message.isNullOrEmpty() && message.contains("You seem to be offline", ignoreCase = true)

/**
 * A case-insensitive substring test for any of three session phrases; for example, "HTTP 401
 * unauthorized access" returns true, while null or empty returns false.
 */
fun isSessionExpiredError(message: String?): Boolean =
    !message.isNullOrEmpty() && message.contains("Unauthorized Access", ignoreCase = true) ||
            !message.isNullOrEmpty() && message.contains("Token Expired", ignoreCase = true) ||
            !message.isNullOrEmpty() && message.contains("Session Expired", ignoreCase = true)

/**
 * Session-expired messages go to showSessionExpiredDialog with a no-op callback before the
 * dialogShowing check, so that dialog does its own gating. Any other message is dropped while
 * another dialog is up.
 */
fun showErrorDialog(context: Context, message: String?) {
    if (isSessionExpiredError(message)) {
        val heading = context.getString(R.string.session_expired)
        val subText = context.getString(R.string.session_expired_sub_text)
        val okText = context.getString(R.string.tv_Logout)
        showSessionExpiredDialog(context, heading, subText, EmptyDialogCallback)
        return
    }
    if (dialogShowing) return

    // Null, empty or the text "null" in any case gives the generic retry string; otherwise one
    // trailing period is removed, so "Invalid PIN." becomes "Invalid PIN". A trailing space trims
    // to an empty lastChar, so "Done. " stays unchanged.
    val finalMsg = if (!message.isNullOrEmpty() && !message.equals("null", ignoreCase = true)) {
        if (message.isNullOrEmpty()) {
            context.getString(R.string.something_went_wrong_try_again)
        } else {
            val lastChar = message.substring(message.length - 1, message.length).trim()
            if (lastChar.contains(".")) {
                message.substring(0, message.length - 1)
            } else {
                message
            }
        }
    } else {
        context.getString(R.string.something_went_wrong_try_again)
    }

    // The network check runs on the raw message, so a matching network error overrides whatever
    // finalMsg computed.
    val finalMessage = if (isNetworkError(message)) {
        context.getString(R.string.internet_connection_lost)
    } else {
        finalMsg
    }

    dialogShowing = true
    val dialog = Dialog(context)
    dialog.setContentView(R.layout.error_alert_dialog_new)
    // The dialog is not cancelable, so back presses and outside taps do nothing; the confirm
    // button is the only place this dialog clears dialogShowing.
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val errorConfirmButton = dialog.findViewById<AppCompatButton>(R.id.button_Cnfrm)
    val tvMessage = dialog.findViewById<TextView>(R.id.tvErrorMsg)
    tvMessage.text = finalMessage
    errorConfirmButton.setOnClickListener {
        context.redirectIfSessionExpired(message)
        dialog.dismiss()
        dialogShowing = false
    }
    dialog.show()
}

/** A validation or status message; it is shown in the error dialog. */
fun showMessage(context: Context, message: String?) = showErrorDialog(context, message)

/** The same error dialog under the name some screens use. */
fun showAlert(context: Context, message: String?) = showErrorDialog(context, message)

/** The error dialog, with a callback for its OK button when one is given. */
@JvmOverloads
fun showAlertDialog(context: Context, message: String?, callback: ((Dialog) -> Unit)? = null) {
    // A null callback picks the plain error dialog. Any other callback uses the variant with a
    // callback, and the Dialog it returns is discarded here.
    if (callback == null) showErrorDialog(context, message) else showErrorDialogWithCallback(context, message, callback)
}

fun showToast(context: Context, message: String?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Returns null when the session-expired dialog is shown instead or another dialog is already up.
 * The confirm button clears dialogShowing before the callback runs.
 */
fun showErrorDialogWithCallback(
    context: Context,
    message: String?,
    callback: (Dialog) -> Unit
): Dialog? {
    // The caller's callback is passed on to the session dialog, so it runs after that dialog's OK
    // button instead.
    if (isSessionExpiredError(message)) {
        val heading = context.getString(R.string.session_expired)
        val subText = context.getString(R.string.session_expired_sub_text)
        val okText = context.getString(R.string.tv_Logout)
        showSessionExpiredDialog(context, heading, subText, callback)
        return null
    }
    if (dialogShowing) return null

    val finalMsg = if (!message.isNullOrEmpty() && !message.equals("null", ignoreCase = true)) {
        if (message.isNullOrEmpty()) {
            context.getString(R.string.something_went_wrong_try_again)
        } else {
            val lastChar = message.substring(message.length - 1, message.length).trim()
            if (lastChar.contains(".")) {
                message.substring(0, message.length - 1)
            } else {
                message
            }
        }
    } else {
        context.getString(R.string.something_went_wrong_try_again)
    }

    val finalMessage = if (isNetworkError(message)) {
        context.getString(R.string.internet_connection_lost)
    } else {
        finalMsg
    }

    dialogShowing = true
    val dialog = Dialog(context)
    dialog.setContentView(R.layout.error_alert_dialog_new)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val errorConfirmButton = dialog.findViewById<AppCompatButton>(R.id.button_Cnfrm)
    val tvMessage = dialog.findViewById<TextView>(R.id.tvErrorMsg)
    tvMessage.text = finalMessage
    errorConfirmButton.setOnClickListener {
        context.redirectIfSessionExpired(message)
        dialog.dismiss()
        dialogShowing = false
        // The callback receives the already dismissed dialog after dialogShowing is false, so it
        // may open another dialog right away.
        callback.invoke(dialog)
    }
    dialog.show()
    return dialog
}

/**
 * Unlike the error dialogs, confirm does not dismiss the dialog; the callback owns that.
 * dialogShowing is cleared before it runs. A null confirmBtnText keeps the layout's label.
 */
fun showConfirmDialog(
    activity: FragmentActivity, message: String?, confirmBtnText: String?,
    callback: (Dialog) -> Unit
): Dialog? {
    // Unlike the error dialogs, there is no session-expired check before showing: a session
    // message appears as plain text, and the confirm button then redirects before the callback
    // runs.
    if (dialogShowing) return null

    val finalMsg = if (!message.isNullOrEmpty() && !message.equals("null", ignoreCase = true)) {
        if (message.isNullOrEmpty()) {
            activity.getString(R.string.something_went_wrong_try_again)
        } else {
            val lastChar = message.substring(message.length - 1, message.length).trim()
            if (lastChar.contains(".")) {
                message.substring(0, message.length - 1)
            } else {
                message
            }
        }
    } else {
        activity.getString(R.string.something_went_wrong_try_again)
    }

    val finalMessage = if (isNetworkError(message)) {
        activity.getString(R.string.internet_connection_lost)
    } else {
        finalMsg
    }
    dialogShowing = true
    val confirmDialog = Dialog(activity)
    confirmDialog.setContentView(R.layout.layout_confirm_custom_dialog)
    confirmDialog.setCancelable(false)
    confirmDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val tvConfirmYes = confirmDialog.findViewById<AppCompatTextView>(R.id.yes_Layout)
    if (confirmBtnText != null)
        tvConfirmYes.text = confirmBtnText
    val tvMessage = confirmDialog.findViewById<TextView>(R.id.tv_Confirm_delete_paycode)
    tvMessage.text = finalMessage

    tvConfirmYes.setOnClickListener {
        activity.redirectIfSessionExpired(message)
        dialogShowing = false
        callback.invoke(confirmDialog)
    }
    confirmDialog.show()
    return confirmDialog
}

fun showYesNoDialog(
    context: Context,
    message: String?,
    onYesClick: (Dialog) -> Unit,
    onNoClick: (Dialog) -> Unit,
    alreadyShowing: Boolean?
) {
    // alreadyShowing overrides the shared flag. True forces the dialog to show even if another is
    // up, false suppresses it because the check below then returns, and null keeps the current
    // flag.
    alreadyShowing?.let {
        dialogShowing = !it
    }
    if (dialogShowing) return
    dialogShowing = true
    val simpleDialog = Dialog(context)
    simpleDialog.setContentView(R.layout.layout_confirm_custom_dialog_with_no_yes)
    simpleDialog.setCancelable(false)
    simpleDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val tvConfirmYes = simpleDialog.findViewById<TextView>(R.id.yes_Layout)
    val tvConfirmNo = simpleDialog.findViewById<TextView>(R.id.no_Layout)
    val tvMessage = simpleDialog.findViewById<TextView>(R.id.tv_Confirm_delete_paycode)
    // The same message normalization as the error dialog, but network-failure text is not replaced
    // here.
    val finalMsg = if (!message.isNullOrEmpty() && !message.equals("null", ignoreCase = true)) {
        if (message.isNullOrEmpty()) {
            context.getString(R.string.something_went_wrong_try_again)
        } else {
            val lastChar = message.substring(message.length - 1, message.length).trim()
            if (lastChar.contains(".")) {
                message.substring(0, message.length - 1)
            } else {
                message
            }
        }
    } else {
        context.getString(R.string.something_went_wrong_try_again)
    }
    tvMessage.text = finalMsg

    // Neither button dismisses the dialog; each callback receives it and must dismiss it itself.
    tvConfirmYes.setOnClickListener {
        dialogShowing = false
        onYesClick.invoke(simpleDialog)
    }

    tvConfirmNo.setOnClickListener {
        dialogShowing = false
        onNoClick.invoke(simpleDialog)
    }
    simpleDialog.show()
}

fun showYesNoDialogWithLabels(
    activity: Activity,
    message: String?,
    onYesClick: (Dialog) -> Unit,
    onNoClick: (Dialog) -> Unit,
    yesText: String?,
    noText: String?,
    alreadyShowing: Boolean?
) {
    // Same alreadyShowing override as showYesNoDialog.
    alreadyShowing?.let {
        dialogShowing = !it
    }
    if (dialogShowing) return
    dialogShowing = true
    val simpleDialog = Dialog(activity)
    simpleDialog.setContentView(R.layout.layout_confirm_custom_dialog_with_no_yes)
    simpleDialog.setCancelable(false)
    simpleDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val tvConfirmYes = simpleDialog.findViewById<TextView>(R.id.yes_Layout)
    val tvConfirmNo = simpleDialog.findViewById<TextView>(R.id.no_Layout)
    // A null label sets empty button text; it does not keep the layout's label.
    tvConfirmYes.text = yesText
    tvConfirmNo.text = noText
    val tvMessage = simpleDialog.findViewById<TextView>(R.id.tv_Confirm_delete_paycode)
    val finalMsg = if (!message.isNullOrEmpty() && !message.equals("null", ignoreCase = true)) {
        if (message.isNullOrEmpty()) {
            activity.getString(R.string.something_went_wrong_try_again)
        } else {
            val lastChar = message.substring(message.length - 1, message.length).trim()
            if (lastChar.contains(".")) {
                message.substring(0, message.length - 1)
            } else {
                message
            }
        }
    } else {
        activity.getString(R.string.something_went_wrong_try_again)
    }
    tvMessage.text = finalMsg

    tvConfirmYes.setOnClickListener {
        dialogShowing = false
        onYesClick.invoke(simpleDialog)
    }

    tvConfirmNo.setOnClickListener {
        dialogShowing = false
        onNoClick.invoke(simpleDialog)
    }
    simpleDialog.show()
}

fun showYesNoDialogLabeled(
    activity: Activity,
    message: String?,
    onYesClick: (Dialog) -> Unit,
    onNoClick: (Dialog) -> Unit,
    yesText: String?,
    noText: String?
) {
    // Passes null for alreadyShowing, so the current dialogShowing flag decides whether the dialog
    // shows.
    showYesNoDialogWithLabels(activity, message, onYesClick, onNoClick, yesText, noText, null)
}

fun showTermsDialog(
    context: Context,
    message: String?,
    onYesClick: (Dialog) -> Unit,
    termsAndConditionValue: (Boolean) -> Unit,
    onNoClick: (Dialog) -> Unit,
    yesText: String?,
    noText: String?,
    alreadyShowing: Boolean?
) {
    // Same alreadyShowing override as showYesNoDialog.
    alreadyShowing?.let {
        dialogShowing = !it
    }
    if (dialogShowing) return
    dialogShowing = true
    val simpleDialog = Dialog(context)
    simpleDialog.setContentView(R.layout.layout_confirm_custom_dialog_with_terms_condition)
    simpleDialog.setCancelable(false)
    simpleDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val tvConfirmYes = simpleDialog.findViewById<TextView>(R.id.yes_Layout)
    val tvConfirmNo = simpleDialog.findViewById<TextView>(R.id.no_Layout)
    tvConfirmYes.text = yesText
    tvConfirmNo.text = noText
    val tvMessage = simpleDialog.findViewById<TextView>(R.id.tv_Confirm_delete_paycode)
    val termsCheckboxText = simpleDialog.findViewById<TextView>(R.id.termsCheckboxText)
    val termsCheckbox = simpleDialog.findViewById<CheckBox>(R.id.termsCheckbox)
    val finalMsg = if (!message.isNullOrEmpty() && !message.equals("null", ignoreCase = true)) {
        if (message.isNullOrEmpty()) {
            context.getString(R.string.something_went_wrong_try_again)
        } else {
            val lastChar = message.substring(message.length - 1, message.length).trim()
            if (lastChar.contains(".")) {
                message.substring(0, message.length - 1)
            } else {
                message
            }
        }
    } else {
        context.getString(R.string.something_went_wrong_try_again)
    }
    tvMessage.text = finalMsg

    // Yes does nothing until the checkbox is ticked; once it is, Yes clears the flag and hands
    // over the still-open dialog.
    tvConfirmYes.setOnClickListener {
        if (termsCheckbox.isChecked) {
            dialogShowing = false
            onYesClick.invoke(simpleDialog)
        }
    }

    tvConfirmNo.setOnClickListener {
        dialogShowing = false
        onNoClick.invoke(simpleDialog)
    }

    // Tapping either span closes the dialog and clears dialogShowing before reporting the value.
    val onTermsAndCondition: (Boolean) -> Unit = {
        simpleDialog.dismiss()
        dialogShowing = false
        termsAndConditionValue.invoke(it)
    }
    // The agree and disagree spans cover fixed character ranges 15–32 and 37–51 of the layout's
    // checkbox text. setSpan throws IndexOutOfBoundsException if that text is shorter than 51
    // characters, so changing the string means changing these offsets.
    val termsText = termsCheckboxText.text
    val spannable = SpannableString(termsText)
    val boldSpan = AgreeSpan(onTermsAndCondition)
    val disagreeSpan = DisagreeSpan(onTermsAndCondition)
    spannable.setSpan(boldSpan, 15, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(disagreeSpan, 37, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    termsCheckboxText.text = spannable
    // LinkMovementMethod passes touches on the text to its spans; without it, taps on the two
    // spans would not reach them.
    termsCheckboxText.movementMethod = LinkMovementMethod.getInstance()
    simpleDialog.show()
}

/**
 * Shows the OTP entry dialog with the given string resource as its info text, without reading or
 * setting dialogShowing, so it can appear over another helper dialog. None of its handlers dismiss
 * it: each callback receives the dialog, and verify also receives the text currently entered.
 */
fun showOtpDialog(
    context: Context,
    onVerifyClick: (Dialog, String?) -> Unit,
    onResendClick: (Dialog) -> Unit,
    onCloseClick: (Dialog) -> Unit,
    resourceId: Int
) {
    val verifyOtpDialog = Dialog(context)
    verifyOtpDialog.setContentView(R.layout.dialog_verify_mob_no)
    verifyOtpDialog.setCancelable(false)
    verifyOtpDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val layoutClose = verifyOtpDialog.findViewById<ImageView>(R.id.close_dilog)
    val tvResendOtp = verifyOtpDialog.findViewById<TextView>(R.id.tvResendOTP)
    val btnProceed = verifyOtpDialog.findViewById<AppCompatButton>(R.id.btn_Proceed)
    val oevView = verifyOtpDialog.findViewById<OtpEditText>(R.id.oev_view)
    val tvOtpInfo = verifyOtpDialog.findViewById<AppCompatTextView>(R.id.tv_OTP_Info)
    tvOtpInfo.text = context.getString(resourceId)

    val otpTextWatcher = OtpInputWatcher(btnProceed, oevView, 1)
    oevView.setOnChangeListener(otpTextWatcher)

    val tvShowTimer = verifyOtpDialog.findViewById<AppCompatTextView>(R.id.tVShowTimer)
    val tvResendOtpTime = verifyOtpDialog.findViewById<AppCompatTextView>(R.id.tv_Resend_otp_time)
    val tvResend = verifyOtpDialog.findViewById<AppCompatTextView>(R.id.tvResendOTP)
    val viewLine = verifyOtpDialog.findViewById<View>(R.id.viewLine)

    tvResendOtpTime.visibility = View.VISIBLE
    tvShowTimer.visibility = View.VISIBLE
    // start timer for resend button
    OtpCountdownTimer(
        tvShowTimer, tvResendOtpTime, tvResend,
        viewLine, onResendClick, verifyOtpDialog
    ).start()

    // tvResendOtp and tvResend look up the same view id; this clears that view's click listener,
    // and the same view is handed to the countdown timer together with onResendClick.
    tvResendOtp.setOnClickListener(null)

    btnProceed.setOnClickListener {
        onVerifyClick.invoke(verifyOtpDialog, oevView.text.toString())
    }

    layoutClose.setOnClickListener {
        onCloseClick.invoke(verifyOtpDialog)
    }
    verifyOtpDialog.show()
}
fun showOtpDialogDefault(
    context: Context,
    onVerifyClick: (Dialog, String?) -> Unit,
    onResendClick: (Dialog) -> Unit,
    onCloseClick: (Dialog) -> Unit
) {
    // The same OTP dialog with the default enter_otp_info text.
    showOtpDialog(context, onVerifyClick, onResendClick, onCloseClick, R.string.enter_otp_info)
}

/**
 * The OK button does not dismiss the dialog. It redirects only if heading itself contains one of
 * the session phrases, then clears the flag and runs the callback with the still-open dialog.
 */
fun showSessionExpiredDialog(
    context: Context,
    heading: String?,
    subText: String?,
    callback: (Dialog) -> Unit
) {
    if (dialogShowing) return
    dialogShowing = true
    val dialog = Dialog(context)
    dialog.setContentView(R.layout.layout_expired_session)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val tvHeading = dialog.findViewById<AppCompatTextView>(R.id.heading)
    val tvSubTextHeading = dialog.findViewById<AppCompatTextView>(R.id.subText)
    tvHeading.text = heading
    tvSubTextHeading.text = subText
    val tvOkClick = dialog.findViewById<AppCompatButton>(R.id.okButton)
    tvOkClick.setOnClickListener {
       context.redirectIfSessionExpired(heading)
        dialogShowing = false
        callback.invoke(dialog)
    }
    dialog.show()
}


/**
 * When the message names an expired session, starts MainActivity with the TOKEN_EXPIRED extra set
 * to true; an Activity receiver also calls finishAffinity to finish itself and the activities
 * below it in the task that share its affinity. Any other message does nothing.
 */
fun Context.redirectIfSessionExpired(message: String?) {
    if (isSessionExpiredError(message)) {
        val loginIntent = Intent(this, MainActivity::class.java)
        loginIntent.putExtra("TOKEN_EXPIRED", true)
        startActivity(loginIntent)
        if (this is Activity) {
            finishAffinity()
        }
    }
}

/**
 * The controller is set first, then notifyDataSetChanged rebinds every item, then
 * scheduleLayoutAnimation makes the animation play on the next layout pass. A null adapter skips
 * the rebind.
 */
fun RecyclerView.runLayoutAnimation(resourceId: Int) {
    val controller: LayoutAnimationController =
        AnimationUtils.loadLayoutAnimation(context, resourceId)

    layoutAnimation = controller
    adapter?.notifyDataSetChanged()
    scheduleLayoutAnimation()
}

/**
 * To take screenshot of Image and save we are using this.
 * @param context used for its cache directory
 * @param view the layout to capture
 */
fun saveViewAsPng(
    context: Context, view: ViewGroup
): Pair<String, Bitmap>? {
    val root = context.cacheDir
    val fileName = DateFormat.format("MM-dd-yy_hh-mm-ss", Date()).toString()
    // createTempFile adds a random suffix to the date-time prefix (12-hour hh, no AM/PM), so
    // captures within the same second still get distinct files. It sits outside the try, so its
    // IOException reaches the caller, while compress or write failures return null.
    val paycodeFile = File.createTempFile(fileName, ".png", root)
    val bitmap = captureViewBitmap(view)
    try {
        val ostream = FileOutputStream(paycodeFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream)
        ostream.flush()
        ostream.close()
    } catch (e: IOException) {
        Timber.e(e.message)
        return null
    }
    return Pair(paycodeFile.absolutePath, bitmap)
}

/**
 * Writes the view's bitmap as a full-quality PNG, named by epoch milliseconds, into a subfolder of
 * the public Pictures directory. Returns null when the folder cannot be created or writing fails.
 */
fun saveViewToImageFile(view: View): File? {
    val dirPath = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        "HPPay"
    )
    if (!dirPath.exists() && !dirPath.mkdirs()) {
        Timber.d("Can't create directory to save the image")
        return null
    }
    val newFile = File(dirPath.path + File.separator + System.currentTimeMillis() + ".png")

    val bitmap = captureViewBitmap(view)
    try {
        newFile.createNewFile()
        val fout = FileOutputStream(newFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout)
        fout.flush()
        fout.close()
    } catch (e: IOException) {
        Timber.e(e.message)
        return null
    }
    return newFile
}

/**
 * Inserts the bitmap into MediaStore images titled "Payment Receipt" and shares the returned
 * content URI through a chooser. If insertImage returns null, the intent carries a null stream; a
 * device with no handler only logs the error.
 */
fun shareBitmap(activity: FragmentActivity, bitmap: Bitmap) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "image/*"
    val bytes = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    val path: String? =
        MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "Payment Receipt", null)
    val bitmapUri: Uri? = path?.let { Uri.parse(it.toString()) }
    intent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
    try {
        activity.startActivity(Intent.createChooser(intent, "Payment Receipt"))
    } catch (exp: ActivityNotFoundException) {
        Timber.e(exp.message)
    }
}

/**
 * Counts the first element's text up from 0 to totalAmount over animateTime milliseconds with two
 * decimals, so "125.5" ends at "125.50"; a frame value of exactly 0 shows defaultAmount. Nothing
 * is shown if first is not a TextView, and a non-numeric totalAmount makes toFloat throw
 * NumberFormatException.
 */
fun Pair<*, *>.animateAmountText(
    totalAmount: String,
    animateTime: Long = 800,
    defaultAmount: String = "0.00"
) {
    ValueAnimator.ofFloat(0f, totalAmount.toFloat()).apply {
        duration = animateTime
        addUpdateListener { valueAnimator ->
            val animatedAmount = valueAnimator.animatedValue as Float
            (this@animateAmountText.first as? TextView)?.text =
                if (animatedAmount == 0f) defaultAmount else String.format("%.2f", animatedAmount)
        }
        start()
    }
}

// core: the forms of showConfirmDialog that callers use besides the one above: on the activity as
// receiver, and with yes/no actions (the yes/no dialog).
@JvmName("showConfirmDialogOn")
fun FragmentActivity.showConfirmDialog(message: String?, confirmBtnText: String?, callback: (Dialog) -> Unit): Dialog? =
    showConfirmDialog(this, message, confirmBtnText, callback)

/**
 * This overload takes two lambdas, so Kotlin tells it apart from the message/confirm-text
 * overload; it forwards unchanged to showYesNoDialog.
 */
fun showConfirmDialog(
    context: Context, message: String?, onYesClick: (Dialog) -> Unit, onNoClick: (Dialog) -> Unit,
    alreadyShowing: Boolean?
) = showYesNoDialog(context, message, onYesClick, onNoClick, alreadyShowing)

// core/lpg: the error dialogs as extensions on the context, the form most Kotlin callers use.
@JvmName("showErrorDialogOn")
fun Context.showErrorDialog(message: String?) = showErrorDialog(this, message)

@JvmName("showErrorDialogWithCallbackOn")
fun Context.showErrorDialogWithCallback(message: String?, callback: (Dialog) -> Unit): Dialog? =
    showErrorDialogWithCallback(this, message, callback)

// side: the receiver forms of the yes/no dialogs.
@JvmName("showYesNoDialogOn")
fun Context.showYesNoDialog(
    message: String?, onProceedClickListener: (Dialog) -> Unit, onCancelClickListener: (Dialog) -> Unit, alreadyShowing: Boolean?
) = showYesNoDialog(this, message, onProceedClickListener, onCancelClickListener, alreadyShowing)

/**
 * Renamed for the JVM for the same reason, this forwards the positive and negative labels as the
 * yes and no labels.
 */
@JvmName("showYesNoDialogLabeledOn")
fun Activity.showYesNoDialogLabeled(
    title: String?, okHandler: (Dialog) -> Unit, dismissHandler: (Dialog) -> Unit, btnPositive: String?, btnNegative: String?
) = showYesNoDialogLabeled(this, title, okHandler, dismissHandler, btnPositive, btnNegative)

// core: the names other callers give the activity and the button's action; the same dialog.
@JvmName("showErrorDialogWithButtonAction")
fun FragmentActivity.showErrorDialogWithCallback(message: String?, buttonAction: (Dialog) -> Unit): Dialog? =
    showErrorDialogWithCallback(this, message, buttonAction)

/**
 * The cast to Context makes the call resolve to the Context overload; without it, the most
 * specific match would be this function itself, and it would recurse.
 */
fun showErrorDialogWithCallback(activity: Activity, message: String?, callback: (Dialog) -> Unit): Dialog? =
    showErrorDialogWithCallback(activity as Context, message, callback)

/**
 * Cast for the same reason as the Activity overload.
 */
fun showErrorDialogWithCallback(activity: FragmentActivity, message: String?, onContinue: (Dialog) -> Unit): Dialog? =
    showErrorDialogWithCallback(activity as Context, message, onContinue)

/**
 * Cast for the same reason as the Activity overload.
 */
fun showErrorDialogWithCallback(activity: AppCompatActivity, message: String?, action: (Dialog) -> Unit): Dialog? =
    showErrorDialogWithCallback(activity as Context, message, action)
