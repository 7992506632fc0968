package com.mitetix.chargegrid

import android.location.Location
import com.mitetix.base.BaseViewModel
import com.mitetix.chargegrid.getallchargegrid.AllChargerList
import com.mitetix.constants.SessionState
import com.google.gson.Gson
import java.util.Locale

/**
 * Shared by the ChargeGrid screens of one activity: the charger list and the charging session in
 * progress, which is kept in the user preferences under the CHARGE_GRID_* keys.
 */
class ChargeGridViewModel(val repository: ChargeGridRepository) : BaseViewModel() {

    /**
     * Set by the view model factory; parses the charger list.
     */
    lateinit var gson: Gson

    /**
     * Every charger the map screen loaded.
     */
    var allChargerArrayList: ArrayList<AllChargerList> = ArrayList()

    val allChargers: List<AllChargerList>
        get() = allChargerArrayList

    val chargers: List<AllChargerList>
        get() = allChargerArrayList

    /**
     * The repository, for reading the stored wallet balance and user.
     */
    val preferences: ChargeGridRepository
        get() = repository

    val preferenceStore: ChargeGridRepository
        get() = repository

    /**
     * Transaction id of the charging session in progress, or -1 when there is none.
     */
    fun getTransactionId(): Int =
        repository.prefs.preferences.getInt("CHARGE_GRID_TRANSACTION_ID", -1)

    fun getChargeBoxId(): String =
        repository.prefs.preferences.getString("CHARGE_GRID_CHARGE_BOX_ID", "") ?: ""

    fun getConnectorType(): String =
        repository.prefs.preferences.getString("CHARGE_GRID_CONNECTOR_TYPE", "") ?: ""

    fun getActiveConnectorId(): Int = getTransactionId()

    fun getActiveChargeBoxId(): String = getChargeBoxId()

    fun getActiveConnectorType(): String = getConnectorType()

    fun getConnectorId(): Int = getTransactionId()

    fun getDeviceId(): String = getChargeBoxId()

    fun getConnectionType(): String = getConnectorType()

    /**
     * Forgets the finished session: its ids, amount and elapsed time.
     */
    fun clearStoredChargeData() {
        repository.prefs.preferences.edit()
            .remove("CHARGE_GRID_TRANSACTION_ID")
            .remove("CHARGE_GRID_CHARGE_BOX_ID")
            .remove("CHARGE_GRID_CONNECTOR_TYPE")
            .remove("CHARGE_GRID_AMOUNT")
            .remove("CHARGE_GRID_SECONDS")
            .remove("CHARGE_GRID_PAUSE_TIME")
            .apply()
    }

    fun getUserId(): String = repository.userMobile

    fun getCustomerId(): String =
        repository.prefs.preferences.getString("customer_id", "") ?: ""

    fun getAppToken(): String =
        repository.securePrefs.preferences.getString("app_token", "") ?: ""

    /**
     * Distance from the user's last known location to the given point, as "12.34 km".
     */
    fun calculateDistance(latitude: Double, longitude: Double): String {
        val results = FloatArray(1)
        Location.distanceBetween(
            SessionState.latitude.toDoubleOrNull() ?: 0.0,
            SessionState.longitude.toDoubleOrNull() ?: 0.0,
            latitude,
            longitude,
            results
        )
        return String.format(Locale.getDefault(), "%.2f km", results[0] / 1000f)
    }

    /**
     * The text under a charger's name on the details screens: its distance from the user.
     */
    fun formatChargeInfo(latitude: Double, longitude: Double): String =
        calculateDistance(latitude, longitude)
}
