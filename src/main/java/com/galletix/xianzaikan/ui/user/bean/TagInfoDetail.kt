/*
 * Makes a tag with an id, a nullable name and a selection flag Parcelable by hand: writeToParcel
 * writes the fields in a fixed order and the Parcel constructor reads them back in that order, so
 * the two must change together.
 */
package com.galletix.xianzaikan.ui.user.bean

import android.os.Parcel
import android.os.Parcelable

data class TagInfoDetail(
        val tagId: Int,
        val tagName: String?,
        var tagSelect: Boolean
) : Parcelable {
     /**
      * Reads int, string, then byte; any nonzero byte counts as selected.
      */
     constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
        // The Boolean goes out as a single byte, 1 or 0.
        parcel.writeByte(if (tagSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagInfoDetail> {
        override fun createFromParcel(parcel: Parcel): TagInfoDetail {
            return TagInfoDetail(parcel)
        }

        override fun newArray(size: Int): Array<TagInfoDetail?> {
            return arrayOfNulls(size)
        }
    }


}
