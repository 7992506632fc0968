/*
 * Describes one store item read from JSON and passes it between Android components as a
 * Parcelable, with writeToParcel and the Parcel constructor keeping the same field order.
 */
package com.mitetix.net.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoreItemsItem(

	@SerializedName("item_Id")
	val itemId: Int? = null,

	@SerializedName("item_Price")
	val itemPrice: Double = 0.0,

	@SerializedName("item_Name")
	val itemName: String? = null
) : Parcelable {
	/**
	 * itemId is preceded by a 0/1 presence flag, but itemPrice is non-null with a 0.0 default, so
	 * it is read directly as a double.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readDouble(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (itemId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(itemId)
		}
		parcel.writeDouble(itemPrice)
		parcel.writeString(itemName)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<StoreItemsItem> {
		override fun createFromParcel(parcel: Parcel): StoreItemsItem {
			return StoreItemsItem(parcel)
		}

		override fun newArray(size: Int): Array<StoreItemsItem?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Returns only the name, and a null itemName gives the text "null", because toString on a null
	 * String? returns that.
	 */
	override fun toString(): String {
		return itemName.toString()

	}
}
