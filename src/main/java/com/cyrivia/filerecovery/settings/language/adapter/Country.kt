/*
 * Plain data holder pairing an icon resource id, display name and locale string.
 */
package com.cyrivia.filerecovery.settings.language.adapter

data class Country(
    var icon: Int,
    var name: String,
    var locale: String
)
