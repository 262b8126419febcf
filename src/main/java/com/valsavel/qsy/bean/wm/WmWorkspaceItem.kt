package com.valsavel.qsy.bean.wm

import android.os.Parcel
import android.os.Parcelable

/** A source in the workspace (passed between screens in an `items` extra). */
data class WmWorkspaceItem(
    val id: Long,
    val sourceId: Long? = null,
    val url: String? = null,
    val fileName: String? = null,
    val thumbUrl: String? = null,
    val durationSec: Int? = null,
    val batchNo: String? = null,
    val processedVideoUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeValue(sourceId)
        dest.writeString(url)
        dest.writeString(fileName)
        dest.writeString(thumbUrl)
        dest.writeValue(durationSec)
        dest.writeString(batchNo)
        dest.writeString(processedVideoUrl)
    }

    companion object CREATOR : Parcelable.Creator<WmWorkspaceItem> {
        override fun createFromParcel(p: Parcel): WmWorkspaceItem = WmWorkspaceItem(
            p.readLong(),
            p.readValue(Long::class.java.classLoader) as Long?,
            p.readString(),
            p.readString(),
            p.readString(),
            p.readValue(Int::class.java.classLoader) as Int?,
            p.readString(),
            p.readString(),
        )

        override fun newArray(size: Int): Array<WmWorkspaceItem?> = arrayOfNulls(size)
    }
}
