package com.mitetix.fragments.loyalty.loyaltyfragments

import androidx.fragment.app.Fragment
import com.mitetix.R
import com.mitetix.activities.HPPayApplication
import com.mitetix.addmoney.TrackEventTask
import com.mitetix.ui.viewmodels.LPGViewModel
import com.moengage.core.f_2
import com.moengage.core.internal.executor.ExecutorTask
import com.moengage.core.internal.j0

/** Analytics of the loyalty dashboard's call-to-action taps ([logCtaEvent]). */
data class ProductCtaEvent(
    val productName: ProductName,
    val productSubCategory: String,
    val pageName: AnalyticsScreen,
    val ctaName: String,
    val destinationLink: String?,
    val screenType: AnalyticsScreenType
)

enum class ProductName { Lubes }

enum class AnalyticsScreen { LubesLoyaltyDashboard }

/** The screen a CTA leads to, as a [ScreenType] or a [ScreenText]. */
interface AnalyticsScreenType {
    val name: String
}

enum class ScreenType : AnalyticsScreenType { LoginRegistration, UserProfileOpenScreen }

enum class ScreenText : AnalyticsScreenType { LubeDashboardScreen }

/** Shares the app's download link. */
fun shareApk(fragment: Fragment) {
    val intent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(android.content.Intent.EXTRA_TEXT, fragment.getString(R.string.share_app_text))
    }
    fragment.startActivity(android.content.Intent.createChooser(intent, fragment.getString(R.string.share)))
}

/**
 * Tracks a CTA tap as a MoEngage event named by the CTA (as BaseFragment.sendTrackEvent does);
 * dropped while the application or MoEngage is not set up.
 */
fun LPGViewModel.logCtaEvent(event: ProductCtaEvent) {
    val context = HPPayApplication.instance ?: return
    val sdkInstance = j0.c ?: return
    val properties = f_2().apply {
        a(event.productName.name, "Product name")
        a(event.productSubCategory, "Product sub category")
        a(event.pageName.name, "Page name")
        a(event.destinationLink ?: "", "Destination link")
        a(event.screenType.name, "Screen type")
    }
    sdkInstance.e.d(
        ExecutorTask("TRACK_EVENT", false, TrackEventTask(context, properties, sdkInstance, event.ctaName))
    )
}
