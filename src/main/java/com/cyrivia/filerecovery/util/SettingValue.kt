/*
 * Keeps process-wide flags and counters in memory only. They reset to these defaults whenever the
 * process starts, since nothing here saves them.
 */
package com.cyrivia.filerecovery.util

object SettingValue {
    var ON_BTN_RESCAN: Boolean = true
    var BTN_ADS_DEFAULT: Boolean = true

    var OPEN_PHOTO_SECOND: Boolean = false
    var OPEN_VIDEO_SECOND: Boolean = false
    var OPEN_AUDIO_SECOND: Boolean = false

    var FILE_PHOTO_RECOVERY: Int = 0
    var FILE_VIDEO_RECOVERY: Int = 0
    var FILE_AUDIO_RECOVERY: Int = 0

    var COUNT_MAIN_RETURN: Int = 0

    var IS_SHOW_BLACK_FRIDAY: Boolean = false



}
