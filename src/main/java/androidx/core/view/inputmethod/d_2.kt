package androidx.core.view.inputmethod

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore

import android.view.MenuItem

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf

import app.progress.ProgressDialogFragment
import com.zenrovex.indiasdk.PayDetailsFragment
import com.mitetix.R
import com.mitetix.constants.SessionState
import com.mitetix.e20.nearme.NearMeFragment
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardFragment
import com.mitetix.happyshop.HappyShopFragment
import com.mitetix.lubes.FaqFragment
import com.mitetix.webview.NewWebViewFragment
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.splitinstall.b0

import java.io.ByteArrayOutputStream

/**
 * Shared callback that forwards to the object [i]; where one interface serves several
 * targets, [h] selects which one. Only the branches the app builds are kept (1: the payment page's
 * app-switch result, 7: the web view's file chooser, 5: a failed module install, 4: the loyalty
 * menu, and Near Me's last-location answer); the library branches (databases, crash reporting, IME content) are not.
 */
class d_2(val i: Any, val h: Int) :
  ActivityResultCallback<Any?>, OnFailureListener, OnCompleteListener<Any?>, PopupMenu.OnMenuItemClickListener {

  override fun onActivityResult(obj: Any?) {
    // Any h other than 1 lands in the last branch, so i must then be a NewWebViewFragment or the
    // cast throws.
    when (h) {
      1 -> {
        val fragment = i as PayDetailsFragment

        // The dialog is created once and reused on later results.
        if (fragment.progressDialog == null) {
          fragment.progressDialog = ProgressDialogFragment()
          fragment.progressDialog!!.show(fragment.childFragmentManager, "progress_dialog")
        } else {
          fragment.progressDialog!!.show(fragment.childFragmentManager, "progress_dialog")
        }

        fragment.verifyRequested = true
        // verifyTransaction() runs here only when the result page has already answered;
        // verifyRequested stays true either way.
        if (fragment.responseReceived) {
          fragment.verifyTransaction()
        }
      }
      else -> {
        val fragment = i as NewWebViewFragment
        val result = obj as androidx.activity.result.ActivityResult
        // Any value other than -1 cancels, and the callback gets null so the page's chooser is
        // released.
        if (result.resultCode != -1) {
          val valueCallback = fragment.filePathCallback
          valueCallback?.onReceiveValue(null)
        } else {
          // Stays null when the result carries no intent, and the callback then receives null as a
          // cancelled pick.
          var results: Array<Uri>? = null
          val data = result.data
          if (data != null) {
            if (fragment.filePathCallback == null) {
              // With no pending callback there is nothing to hand the files to, so nothing is read
              // or inserted.
              return
            }

            var dataString: String? = null
            var clipData: ClipData?
            try {
              clipData = data.clipData
              dataString = data.dataString
            } catch (e: Exception) {
              // A failure here leaves both values null, so the stored camera path is used if there
              // is one.
              clipData = null
            }

            if (clipData == null && dataString == null && fragment.cameraFileUri != null) {
              results = arrayOf(Uri.parse(fragment.cameraFileUri))
            } else if (clipData != null) {
              // Sized to the item count; each placeholder is replaced below by that item's URI.
              results = Array(clipData.itemCount) { Uri.EMPTY }
              val count = clipData.itemCount
              var i = 0
              while (i < count) {
                results[i] = clipData.getItemAt(i).uri
                i++
              }
            } else {
              // Camera thumbnail returned in the extras: store it and hand back its URI
              try {
                val bitmap = data.extras!!.get("data") as Bitmap?
                val bytes = ByteArrayOutputStream()
                if (bitmap != null) {
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                }
                val activity: Context? = fragment.activity
                // Saves the thumbnail to the media store; the returned string is the new item's
                // URI, or null if the insert failed.
                dataString = MediaStore.Images.Media.insertImage(activity?.contentResolver, bitmap, null, null)
              } catch (e: Exception) {
              }
              if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
              }
            }
          }
          val valueCallback = fragment.filePathCallback
          valueCallback?.onReceiveValue(results)
          // Clearing the callback after delivery keeps it from being answered twice; WebView
          // expects exactly one reply per file chooser request.
          fragment.filePathCallback = null
        }
      }
    }
  }

  override fun onComplete(task: Task<Any?>) {
    val fragment = i as NearMeFragment
    if (task.isSuccessful()) {
      val location = task.result as Location?
      fragment.lastLocation = location
      if (location == null) {
        // No cached fix: ask for a single high-accuracy update
        val locationRequest = LocationRequest()
        locationRequest.setPriority(100)
        // Zero intervals with a single update ask for the next fix as soon as possible; the
        // request then ends by itself.
        locationRequest.setInterval(0)
        locationRequest.setFastestInterval(0)
        locationRequest.setNumUpdates(1)

        // requireActivity() throws when the fragment is detached, so the request is skipped then.
        if (fragment.getActivity() != null) {
          fragment.fusedLocationClient = LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
          fragment.fusedLocationClient!!.requestLocationUpdates(
            locationRequest,
            fragment.locationCallback,
            Looper.myLooper())
        }
      } else {
        SessionState.latitude = location.latitude.toString()
        SessionState.longitude = fragment.lastLocation?.longitude?.toString() ?: "0"
        // Longitude is passed before latitude.
        fragment.fetchNearbyPumps(
          fragment.lastLocation?.longitude?.toString() ?: "0",
          fragment.lastLocation?.latitude?.toString() ?: "0")
      }
    } else {
      b0.y(fragment.requireContext(), task.exception?.message)
    }
  }

  override fun onFailure(e: Exception) {
    // Only h 5 (a module install that failed) is built by the app.
    when (h) {
      5 -> {
        b0.y((i as HappyShopFragment).requireContext(), e.message)
      }
    }
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    val activity = i as LoyaltyDashboardActivity
    // Matched by visible title text, so renaming or translating the menu item stops this branch
    // from running.
    if (item.title == "FAQs") {
      val helpFragment = FaqFragment()
      helpFragment.arguments = bundleOf(
        "INTENT_DATA_1" to LoyaltyDashboardFragment::class.java.simpleName,
        "IS_USER_LOGGED_IN" to activity.homeViewModel.isLoggedIn)
      activity.showFragmentInternal(helpFragment, R.id.content_Frame_lubes_dashboard, false, "")
    }
    return true
  }
}
