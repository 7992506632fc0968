package androidx.core.view.inputmethod

import android.content.ClipData
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrovex.indiasdk.d0
import com.mitetix.constants.AppConstants2
import com.mitetix.e20.nearme.NearMeFragment
import com.mitetix.fastlane.PresetFragment
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardFragment
import com.mitetix.happyshop.HappyShopFragment
import com.mitetix.hpGas.IdentityProofFragment
import com.mitetix.lubes.FaqFragment
import com.mitetix.webview.NewWebViewFragment
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.h
import com.google.android.play.core.splitinstall.b0
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.moengage.geofence.internal.k

import `in`.juspay.hypersdk.core.SMSRetriever
import `in`.juspay.hypersdk.core.SdkTracker
import `in`.juspay.hypersdk.core.SmsConsentHandler

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CountDownLatch

/**
 * Shared callback that forwards to the object [i]; where one interface serves several
 * targets, [h] selects which one.
 */
class d_2(val i: Any, val h: Int) :
  g, ActivityResultCallback<Any?>, OnCompleteListener<Any?>, SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener,
  OnFailureListener, SynchronizationGuard.CriticalSection<Any?>,
  androidx.core.view.accessibility.b_2, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?> {

  override fun onActivityResult(obj: Any?) {
    // Any h other than 1 or 6 lands in the last branch, so i must then be a NewWebViewFragment or
    // the cast throws.
    when (h) {
      1 -> {
        val fragment = i as d0

        // The dialog is created once and reused on later results.
        if (fragment.R == null) {
          fragment.R = b.a_2()
          fragment.R!!.show(fragment.childFragmentManager, "progress_dialog")
        } else {
          fragment.R!!.show(fragment.childFragmentManager, "progress_dialog")
        }

        fragment.Y = true
        // G0() runs here only when X is already true; Y stays true either way.
        if (fragment.X) {
          fragment.G0()
        }
      }
      6 -> {
        val fragment = i as IdentityProofFragment
        val result = obj as Boolean
        if (result) {
          // photoFile must be set before this result arrives, or the !! throws.
          val path = fragment.photoFile!!.absolutePath
          val file = File(path)
          val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options())
          val imagePos = fragment.imagePosition
          if ((imagePos == 0 || imagePos == 1) && imagePos == 0) {
            fragment.binding!!.firstImageView.setImageBitmap(bitmap)
            fragment.binding!!.firstFileNameText.text = file.name.toString()
            fragment.firstImageFile = File(file.absolutePath)
          } else if (imagePos == 1) {
            fragment.binding!!.secondImageView.setImageBitmap(bitmap)
            fragment.binding!!.secondFileNameText.text = file.name.toString()
            fragment.secondImageFile = File(file.absolutePath)
          }

          // Position 2 also keeps the path as a string in thirdImagePath.
          if (fragment.imagePosition == 2) {
            fragment.binding!!.thirdImageView.setImageBitmap(bitmap)
            fragment.thirdImagePath = file.absolutePath.toString()
            fragment.thirdImageFile = File(file.absolutePath)
          }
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

            if (clipData == null && dataString == null && fragment.cameraPhotoPath != null) {
              results = arrayOf(Uri.parse(fragment.cameraPhotoPath))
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
              results = arrayOf(Uri.parse(dataString))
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

  fun c(): Any? {
    val database = i as SQLiteDatabase
    // Only begins the transaction; the caller must mark it successful and end it on this same
    // thread.
    database.beginTransaction()
    return null
  }

  override fun onRefresh() {
    val fragment = i as PresetFragment
    com.dynatrace.android.callback.a_2.z()
    try {
      fragment.requireBinding().swipeRefreshLayout.isRefreshing = false
      fragment.loadData()
    } finally {
      // Runs even when loadData() throws, so every z() call is matched by A().
      com.dynatrace.android.callback.a_2.A()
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
        AppConstants2.latitude = location.latitude.toString()
        AppConstants2.longitude = fragment.lastLocation?.longitude?.toString() ?: "0"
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
    // Any h other than 5, 14 or 15 is handled as an SdkTracker target, so i must match that type.
    when (h) {
      5 -> {
        b0.y((i as HappyShopFragment).requireContext(), e.message)
      }
      14 -> {
        val geofenceController = i as k
        com.moengage.core.internal.logger.g.b(geofenceController.a.d, 0, null, null, k.k(geofenceController), 7)
      }
      15 -> {
        SMSRetriever.a(i as SMSRetriever, e)
      }
      else -> {
        SmsConsentHandler.a(i as SdkTracker, e)
      }
    }
  }

  override fun onMenuItemClick(item: MenuItem) {
    val activity = i as LoyaltyDashboardActivity
    // Matched by visible title text, so renaming or translating the menu item stops this branch
    // from running.
    if (item.title == "FAQs") {
      val helpFragment = FaqFragment()
      helpFragment.arguments = bundleOf(
        "INTENT_DATA_1" to LoyaltyDashboardFragment::class.java.simpleName,
        "IS_USER_LOGGED_IN" to activity.homeViewModel3.isUserLoggedIn)
      androidx.browser.trusted.c_2.g(helpFragment, false, null, activity, 28)
    }
  }

  override fun onTouchExplorationStateChanged(enabled: Boolean) {
    val fragment = i as h
    val editText = fragment.h
    if (editText != null) {
      val svDataType = editText.getInputType() != 0
      if (!svDataType) {
        // 2 hides the view from accessibility services while touch exploration is on; 1 makes it
        // important again when exploration is off.
        val importantForAccessibilityMode = if (enabled) 2 else 1
        fragment.d.setImportantForAccessibility(importantForAccessibilityMode)
      }
    }
  }

  override fun execute(): Any? {
    return (i as com.google.android.datatransport.runtime.scheduling.persistence.d_2).c()
  }

  override fun handle(provider: Provider<Any?>) {
    CrashlyticsNativeComponentDeferredProxy.a(i as CrashlyticsNativeComponentDeferredProxy, provider)
  }

  override fun then(task: Task<Any?>): Any? {
    return Utils.c(i as CountDownLatch, task)
  }

  override fun a(inputContentInfo: l, flags: Int, bundle: Bundle?): Boolean {
    var extras = bundle
    val view = i as View
    // Read-URI permission requested: grant it and pass the content info along in the extras
    if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
      try {
        inputContentInfo.a.b()
      } catch (e: Exception) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
        // Returning false tells the IME the content was not accepted.
        return false
      }
      val obj = inputContentInfo.a.d() as Parcelable?
      extras = if (bundle == null) Bundle() else Bundle(bundle)
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", obj)
    }
    val content = inputContentInfo.a
    val clipData = ClipData(content.getDescription(),
      ClipData.Item(content.a()))
    val build: androidx.core.view.ContentInfoCompat.Builder = if (Build.VERSION.SDK_INT >= 31) {
      androidx.core.view.ContentInfoCompat.Builder(clipData, 2)
    } else {
      androidx.core.view.ContentInfoCompat.Builder(clipData, 2)
    }
    build.a(content.c())
    build.setExtras(extras)
    return ViewCompat.performReceiveContent(view, build.build()) == null
  }
}
