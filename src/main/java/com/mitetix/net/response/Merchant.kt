/*
 * Holds one merchant record that Gson fills from the JSON keys named in each @SerializedName, and
 * lets it travel through an Android Parcel. writeToParcel writes the fields in declaration order.
 * The Parcel constructor, reached through CREATOR, reads them back in exactly that order, so both
 * sequences must change together whenever a field is added, removed, retyped or reordered. Strings
 * go straight through writeString/readString. Nullable numbers and the storeItems list carry a
 * leading int flag, and each StoreItemsItem is handed to that class's own parcel methods.
 */
package com.mitetix.net.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Merchant(

	@SerializedName("outlet_Category")
	val outletCategory: String? = null,

	@SerializedName("regional_Office")
	val regionalOffice: String? = null,

	@SerializedName("gstNo")
	val gstNo: String? = null,

	@SerializedName("highway_Name")
	val highwayName: String? = null,

	@SerializedName("perm_std_code")
	val permStdCode: String? = null,

	@SerializedName("outletName")
	val outletName: String? = null,

	@SerializedName("comm_std_code")
	val commStdCode: String? = null,

	@SerializedName("comm_Email")
	val commEmail: String? = null,

	@SerializedName("comm_Ph_Off")
	val commPhOff: String? = null,

	@SerializedName("cautionAmt_hp")
	val cautionAmtHp: Double? = null,

	@SerializedName("comm_City")
	val commCity: String? = null,

	@SerializedName("merchant_Type_Id")
	val merchantTypeId: String? = null,

	@SerializedName("groupid")
	val groupid: Int? = null,

	@SerializedName("groupname")
	val groupname: String? = null,

	@SerializedName("erP_Code")
	val erPCode: String? = null,

	@SerializedName("cautionAmt_dtp")
	val cautionAmtDtp: Double? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("comm_Mobile")
	val commMobile: String? = null,

	@SerializedName("perm_fax")
	val permFax: String? = null,

	@SerializedName("comm_Address3")
	val commAddress3: String? = null,

	@SerializedName("comm_Address1")
	val commAddress1: String? = null,

	@SerializedName("noofLiveTerminals")
	val noofLiveTerminals: Int? = null,

	@SerializedName("comm_Address2")
	val commAddress2: String? = null,

	@SerializedName("salesArea")
	val salesArea: String? = null,

	@SerializedName("sbU_TYpe")
	val sbUTYpe: String? = null,

	@SerializedName("monthlyHSD")
	val monthlyHSD: String? = null,

	@SerializedName("comm_Location")
	val commLocation: String? = null,

	@SerializedName("perm_Location")
	val permLocation: String? = null,

	@SerializedName("comm_District")
	val commDistrict: String? = null,

	@SerializedName("perm_City")
	val permCity: String? = null,

	@SerializedName("lpgSale")
	val lpgSale: Double? = null,

	@SerializedName("comm_PIN_Code")
	val commPINCode: String? = null,

	@SerializedName("comm_Fax")
	val commFax: String? = null,

	@SerializedName("email")
	val email: String? = null,

	@SerializedName("store_Items")
	val storeItems: List<StoreItemsItem?>? = null,

	@SerializedName("perm_PIN_Code")
	val permPINCode: String? = null,

	@SerializedName("perm_District")
	val permDistrict: String? = null,

	@SerializedName("dealer_Mobile")
	val dealerMobile: Long? = null,

	@SerializedName("panNo")
	val panNo: String? = null,

	@SerializedName("mobile")
	val mobile: String? = null,

	@SerializedName("perm_Address2")
	val permAddress2: String? = null,

	@SerializedName("perm_Address1")
	val permAddress1: String? = null,

	@SerializedName("perm_Ph_Off")
	val permPhOff: String? = null,

	@SerializedName("perm_Address3")
	val permAddress3: String? = null,

	@SerializedName("terminal_Type")
	val terminalType: String? = null,

	@SerializedName("merchantid")
	val merchantid: Long? = null,

	@SerializedName("createdBy")
	val createdBy: String? = null,

	@SerializedName("msSale")
	val msSale: Double? = null,

	@SerializedName("dealer_name")
	val dealerName: String? = null,

	@SerializedName("highway_No")
	val highwayNo: String? = null,

	@SerializedName("store_password")
	val storePassword: String? = null
) : Parcelable {
	// Nullable values are preceded by a presence flag (0 = null, 1 = present)
	constructor(source: Parcel) : this(
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		if (source.readInt() == 0) null else source.readDouble(),
		source.readString(),
		source.readString(),
		if (source.readInt() == 0) null else source.readInt(),
		source.readString(),
		source.readString(),
		if (source.readInt() == 0) null else source.readDouble(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		if (source.readInt() == 0) null else source.readInt(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		if (source.readInt() == 0) null else source.readDouble(),
		source.readString(),
		source.readString(),
		source.readString(),
		if (source.readInt() == 0) null else List(source.readInt()) {
			// Each list slot has its own flag, so null entries survive the round trip. A present
			// entry is read by StoreItemsItem.CREATOR, which must consume exactly what
			// item.writeToParcel wrote, or every later field shifts.
			if (source.readInt() == 0) null else StoreItemsItem.CREATOR.createFromParcel(source)
		},
		source.readString(),
		source.readString(),
		if (source.readInt() == 0) null else source.readLong(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		if (source.readInt() == 0) null else source.readLong(),
		source.readString(),
		if (source.readInt() == 0) null else source.readDouble(),
		source.readString(),
		source.readString(),
		source.readString()
	)

	// Returning 0 declares that the parcel holds no file descriptors.
	override fun describeContents() = 0

	// Each write must line up with the read at the same position in the Parcel constructor. Parcel
	// has no field names, so a mismatch silently shifts every following value rather than failing
	// at that field.
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(outletCategory)
		writeString(regionalOffice)
		writeString(gstNo)
		writeString(highwayName)
		writeString(permStdCode)
		writeString(outletName)
		writeString(commStdCode)
		writeString(commEmail)
		writeString(commPhOff)
		// A null cautionAmtHp writes only the int 0. A value such as 12.5 writes 1 and then 12.5,
		// so the reader consumes one or two slots depending on that flag.
		if (cautionAmtHp == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(cautionAmtHp)
		}
		writeString(commCity)
		writeString(merchantTypeId)
		// groupid is written with writeInt after its flag, and the constructor reads it with
		// readInt, so its Int type must match on both sides.
		if (groupid == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(groupid)
		}
		writeString(groupname)
		writeString(erPCode)
		if (cautionAmtDtp == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(cautionAmtDtp)
		}
		writeString(name)
		writeString(commMobile)
		writeString(permFax)
		writeString(commAddress3)
		writeString(commAddress1)
		if (noofLiveTerminals == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(noofLiveTerminals)
		}
		writeString(commAddress2)
		writeString(salesArea)
		writeString(sbUTYpe)
		writeString(monthlyHSD)
		writeString(commLocation)
		writeString(permLocation)
		writeString(commDistrict)
		writeString(permCity)
		if (lpgSale == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(lpgSale)
		}
		writeString(commPINCode)
		writeString(commFax)
		writeString(email)
		// The layout is flag, size, then flag plus body for each entry. For example, [a, null]
		// writes 1, 2, 1, a's fields, 0. A null list writes just 0, and an empty list writes 1 and
		// 0.
		if (storeItems == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(storeItems.size)
			for (item in storeItems) {
				if (item == null) {
					writeInt(0)
				} else {
					writeInt(1)
					// The item appends its fields to this same parcel, using the flags passed in.
					item.writeToParcel(this, flags)
				}
			}
		}
		writeString(permPINCode)
		writeString(permDistrict)
		// dealerMobile is a Long, so it uses writeLong, which readLong in the constructor reads
		// back.
		if (dealerMobile == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(dealerMobile)
		}
		writeString(panNo)
		writeString(mobile)
		writeString(permAddress2)
		writeString(permAddress1)
		writeString(permPhOff)
		writeString(permAddress3)
		writeString(terminalType)
		// merchantid follows the same flag-then-Long layout as dealerMobile.
		if (merchantid == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(merchantid)
		}
		writeString(createdBy)
		// msSale is the last flagged field. The three strings after it need no flag because
		// writeString records null itself.
		if (msSale == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeDouble(msSale)
		}
		writeString(dealerName)
		writeString(highwayNo)
		writeString(storePassword)
	}

	// Android finds a Parcelable's CREATOR by name on the class, so it must stay in the companion
	// object.
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Merchant> = object : Parcelable.Creator<Merchant> {
			override fun createFromParcel(source: Parcel): Merchant = Merchant(source)
			// newArray is used when a Merchant array is unparcelled. Its slots start null and are
			// filled afterwards.
			override fun newArray(size: Int): Array<Merchant?> = arrayOfNulls(size)
		}
	}
}
