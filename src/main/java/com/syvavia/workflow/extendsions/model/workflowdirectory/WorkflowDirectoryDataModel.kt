/*
 * Parcelable holder for a directory entry's id and type strings, so it can travel between Android
 * components in a Parcel.
 */
package com.syvavia.workflow.extendsions.model.workflowdirectory

import android.os.Parcel
import android.os.Parcelable

open class WorkflowDirectoryDataModel() : Parcelable {
    var id: String = ""
    var type: String = ""

    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        // Read order must match writeToParcel's order; a null string read back becomes empty.
        type = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin exposes it as the static field Android looks up when rebuilding
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WorkflowDirectoryDataModel> {
        override fun createFromParcel(parcel: Parcel): WorkflowDirectoryDataModel {
            return WorkflowDirectoryDataModel(parcel)
        }

        override fun newArray(size: Int): Array<WorkflowDirectoryDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
