/*
 * Process-wide holder for a nullable string list that stays null until some code assigns it.
 */
package com.cyrivia.filerecovery.util

object DataHolder {
    var largeData: ArrayList<String>? = null
}
