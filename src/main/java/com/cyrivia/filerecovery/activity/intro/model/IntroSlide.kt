/*
 * Holds an intro slide's title, description and drawable resource id, made Parcelable by hand so
 * it can travel in a fragment's arguments Bundle.
 */
package com.cyrivia.filerecovery.activity.intro.model

import android.os.Parcel
import android.os.Parcelable

data class IntroSlide(
    val title: String,
    val description: String,
    val image: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IntroSlide> {
        /**
         * Reads the fields in the same order writeToParcel writes them. The !! holds because title
         * and description are non-null types when written.
         */
        override fun createFromParcel(source: Parcel): IntroSlide =
            IntroSlide(
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        override fun newArray(size: Int): Array<IntroSlide?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
        writeInt(image)
    }
}
