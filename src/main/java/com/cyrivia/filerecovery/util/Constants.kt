/*
 * Holds shared compile-time values used across the app: integer request, result, sort and mode
 * codes, grid column counts, file-type tags, string keys, and fixed save paths. Callers compare
 * against these values or pass them as keys, so changing one changes behaviour wherever it is
 * read. LIST_TYPE_FILE is the only mutable member.
 */
package com.cyrivia.filerecovery.util

object Constants {

    //request code
    const val PERMISSION_REQUEST_CODE = 10000
    const val PERMISSION_REQUEST_ALL_FILE_ACCESS: Int = 101
    const val RESCAN = 99
    const val CANNOT_COPY = 999
    const val CANNOT_MOVE = 888
    const val NOT_MODIFY_FILE = 1000
    const val RESULT_SUCCESS = 55
    const val RESULT_DELETE_SUCCESS = -10

    //number column of layout
    const val TWO_COLUMNS = 2
    const val THREE_COLUMNS = 3
    const val FOUR_COLUMNS = 4


    const val SPACE_ITEMS = 0.5
    const val ALL_SIZE = 5

    const val ALL_DATE = 9

    const val GET_PHOTO = 10
    const val GET_VIDEO = 20
    const val GET_AUDIO = 30
    const val GET_PHOTO_RECOVERED = 40
    const val GET_VIDEO_RECOVERED = 50
    const val GET_AUDIO_RECOVERED = 60

    //Type files
    const val PHOTO = "photo"
    const val VIDEO = "video"
    const val AUDIO = "audio"
    const val RECOVERED = "recovered"
    const val ALL = "All"

    const val WEEK_PER_MONTH = 4
    /**
     * Equals 12 × WEEK_PER_MONTH, so year-based arithmetic stays consistent with the four-week
     * month.
     */
    const val WEEK_PER_YEAR = 48

    const val PATH_FILE = "pathFile"
    const val IS_RECOVERED = "isRecovered"
    const val NAME_FOLDER = "NAME_FOLDER"

    //DateTime
    const val ONE_MONTH_MILLISECONDS = 30L * 24 * 60 * 60 * 1000
    const val SIX_MONTH_MILLISECONDS = 6L * ONE_MONTH_MILLISECONDS
    const val TWENTY_FOUR_MONTH_MILLISECONDS = 24L * ONE_MONTH_MILLISECONDS

    //Key Intent
    const val CURRENT_PATH = "pathCurrent"
    const val FOLDER_TRASH_SYSTEM = ".!%#@$"

    //Key Intent Main + Settings
    const val DISPLAY_ALL_PHOTO = 15
    const val DISPLAY_ALL_VIDEO = 25
    const val DISPLAY_ALL_AUDIO = 35

    /**
     * The photo, video and audio folders below all nest under this root and end with a slash, so a
     * file name can be appended directly.
     */
    const val PATH_SAVE_FILE: String = "/storage/emulated/0/FilesRecovery/"
    const val PATH_SAVE_FILE_PHOTO: String = "/storage/emulated/0/FilesRecovery/Photo/"
    const val PATH_SAVE_FILE_VIDEO = "/storage/emulated/0/FilesRecovery/Video/"
    const val PATH_SAVE_FILE_AUDIO = "/storage/emulated/0/FilesRecovery/Audio/"

    //Option sort
    const val NEWEST_DATE = 110
    const val NEWEST_SIZE = 120
    const val OLDEST_DATE = 115
    const val OLDEST_SIZE = 125
    const val SORT_BY_NAME = 130
    const val SORT_BY_SIZE = 140
    const val SORT_BY_TIME = 135
    const val MODE_COPY = 100
    const val MODE_MOVE = 200
    const val KEY_SEARCH = "keySearch"

    const val TYPE_FILE = "TypeFile"
    const val NUMBER_FILE_PREVIEW = 3

    const val PERMISSION_ALL_FILE_ACCESS = "PERMISSION_ALL_FILE_ACCESS"
    const val OPEN_FIRST_TIME = "OpenFirstTime"
    const val KEY_GROUP_FILE = "keyGroupFile"
    const val OPEN_FIRST_PHOTO = "OPEN_FIRST_PHOTO"

    const val OPTION_SORT = "optionSort"
    const val LIST_TITLE = "listTitles"
    const val NUMBER_COLUMN_APP = "numberColumnApp"
    const val COUNT_MAIN_RETURN: String = "COUNT_MAIN_RETURN"
    const val LANGUAGE_APP = "languageApp"
    /**
     * Extensions are lowercase and have no leading dot. The list is mutable and shared by the
     * whole process, so any edit affects every reader.
     */
    val LIST_TYPE_FILE = mutableListOf("mp4", "jpg", "png", "jpeg", "gif","mp3","flac","wave","wav","m4a")

    const val LIST_FILE_SELECTED = "ListFileSelected"
    const val MODE_RESCAN = "MODE_RESCAN"


    const val SPLASH_OPENED = "SPLASH_OPENED"

    const val OPENED_MAIN = "OPENED_MAIN"
    const val OPENED_SETTINGS = "OPENED_SETTINGS"


    const val SESSION2 = "SESSION_2"

    const val SETTING_APP = "settingApp"
}
