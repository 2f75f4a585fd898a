/*
 * Scans shared external storage for photos, videos and audio by file extension. Each match is
 * grouped twice in a map that every caller shares: once under the ALL key and once under the name
 * of its parent folder. getAllFiles clears that map, walks the whole storage tree, and returns the
 * groups ordered largest first. getFileByFolder walks only the FilesRecovery folder and returns a
 * flat list, but still adds its matches to the same map. copyFile writes files under a
 * non-clashing name, asks the media scanner to index them and counts each success; the remaining
 * helpers format sizes, dates and durations, read image bounds, share files, check network
 * transport and storage space, and throttle clicks.
 */
package com.cyrivia.filerecovery.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.StatFs
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

object Utils {
    /**
     * Groups built by the current scan: the ALL key holds every matching path, and every other key
     * is a parent folder name, each mapping to its paths in discovery order.
     */
    private val mGroupMap = LinkedHashMap<String, ArrayList<String>>()
    /**
     * Holds the last result returned by getAllFiles, which is mGroupMap's entries reordered by
     * group size.
     */
    private var sortedMGroupMap = LinkedHashMap<String, ArrayList<String>>()
    /**
     * Group names in the order each group was first created, with ALL always first; it is cleared
     * together with mGroupMap.
     */
    private val dirNames = ArrayList<String>()
    /**
     * Incremented once for each successful copyFile and never reset here, so it counts copies over
     * the object's lifetime.
     */
    var countFileCreate = 0
    var groupFileMapSave = linkedMapOf<String, ArrayList<String>>()
    /**
     * The path list is thrown away; the result comes from the groups that the scanners add as a
     * side effect. Only the three GET_ type constants clear and rescan, so any other value returns
     * the previous scan's groups, sorted again.
     */
    fun getAllFiles(type: Int): LinkedHashMap<String, ArrayList<String>> {
        val path = ArrayList<String>()
        val storagePath = Environment.getExternalStorageDirectory().absolutePath
        val parentFile = File(storagePath)
        when (type) {
            Constants.GET_PHOTO -> {
                clearOldData()
                getAllImagePaths(parentFile, path)
            }

            Constants.GET_VIDEO -> {
                clearOldData()
                getAllVideoPaths(parentFile, path)
            }

            Constants.GET_AUDIO -> {
                clearOldData()
                getAllAudioPaths(parentFile, path)
            }

        }
        // Orders groups by descending size: groups of 2, 7 and 4 paths come back as 7, 4, 2, with
        // ALL normally first since it holds them all. The sort is stable, so groups of equal size
        // keep discovery order, and associate builds a LinkedHashMap that preserves that order.
        sortedMGroupMap = mGroupMap.entries.sortedByDescending { it.value.size }
            .associate { it.key to it.value }.toMutableMap() as LinkedHashMap<String, ArrayList<String>>
        return sortedMGroupMap
    }

    /**
     * Behaves the same as getAllFiles(type) except for audio, where the context lets the scan read
     * durations and drop clips that format as "00:00".
     */
    fun getAllFiles(type: Int, context: Context): LinkedHashMap<String, ArrayList<String>> {
        val path = ArrayList<String>()
        val storagePath = Environment.getExternalStorageDirectory().absolutePath
        val parentFile = File(storagePath)
        when (type) {
            Constants.GET_PHOTO -> {
                clearOldData()
                getAllImagePaths(parentFile, path)
            }

            Constants.GET_VIDEO -> {
                clearOldData()
                getAllVideoPaths(parentFile, path)
            }

            Constants.GET_AUDIO -> {
                clearOldData()
                getAllAudioPaths(parentFile, path, context)
            }

        }
        sortedMGroupMap = mGroupMap.entries.sortedByDescending { it.value.size }
            .associate { it.key to it.value }.toMutableMap() as LinkedHashMap<String, ArrayList<String>>
        return sortedMGroupMap
    }

    /**
     * The map is not cleared here, so these matches are added to any groups left by an earlier
     * getAllFiles; paths already present are skipped.
     */
    fun getFileByFolder(type: Int): ArrayList<String> {
        val path = ArrayList<String>()
        val storagePath = Environment.getExternalStorageDirectory().absolutePath
        // If this folder is missing, listFiles returns null and the method returns an empty list.
        val parentFile = File(storagePath + "/FilesRecovery")
        when (type) {
            Constants.GET_PHOTO -> {
                getAllImagePaths(parentFile, path)
            }

            Constants.GET_VIDEO -> {
                getAllVideoPaths(parentFile, path)
            }

            Constants.GET_AUDIO -> {
                getAllAudioPaths(parentFile, path)
            }
        }

        return path
    }

    /**
     * Walks a Storage Access Framework tree depth-first and keeps the content URI strings whose
     * MIME type, as reported by the resolver, starts with "image/". Unlike the File scanners, it
     * never touches the group map.
     */
    private fun getAllImagePaths(context: Context, treeUri: Uri, imageList: ArrayList<String>) {
        val contentResolver = context.contentResolver
        val documentFile = DocumentFile.fromTreeUri(context, treeUri)

        documentFile?.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                getAllImagePaths(context, file.uri, imageList)
            } else {
                val mimeType = contentResolver.getType(file.uri)
                if (mimeType != null && mimeType.startsWith("image/")) {
                    imageList.add(file.uri.toString())
                }
            }
        }
    }

    private fun clearOldData() {
        dirNames.clear()
        mGroupMap.clear()
    }

    /**
     * Adds a path to ALL and to its parent folder's group, each at most once. Grouping is by
     * folder name alone, so /a/Camera/x.jpg and /b/Camera/y.jpg share the "Camera" group. A file
     * without a parent goes only into ALL.
     */
    private fun setDataMGroupMap(file: File) {
        val parentName: String? = file.parentFile?.name
        val path: String = file.absolutePath

        // The first match of a scan creates ALL, which is why ALL leads dirNames.
        if (!mGroupMap.containsKey(Constants.ALL)) {
            dirNames.add(Constants.ALL)
            val list = ArrayList<String>()
            list.add(path)
            mGroupMap[Constants.ALL] = list
        } else {
            try {
                if (!mGroupMap[Constants.ALL]!!.contains(path)) {
                    mGroupMap[Constants.ALL]?.add(path)
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                if (!mGroupMap.containsKey(Constants.ALL)) {
                    mGroupMap[Constants.ALL] = ArrayList()
                }
                if (!mGroupMap[Constants.ALL]!!.contains(path)) {
                    mGroupMap[Constants.ALL]?.add(path)
                }
            }
        }



        if (parentName != null) {
            if (!mGroupMap.containsKey(parentName)) {
                if (!dirNames.contains(parentName)) {
                    dirNames.add(parentName)
                }
                val list = ArrayList<String>()
                list.add(path)
                mGroupMap[parentName] = list
            } else {
                try {
                    if (mGroupMap[parentName] == null || !mGroupMap[parentName]!!.contains(path)) {
                        mGroupMap[parentName]?.add(path)
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                    Log.e("ERROR", "$parentName, $path", e)
                }
            }
        }
    }

    /**
     * Depth-first walk. A directory that can't be listed gives null and is skipped. Extensions are
     * compared ignoring case, so "IMG.JPG" counts.
     */
    private fun getAllImagePaths(directory: File, imageList: ArrayList<String>) {
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isDirectory) {
                    getAllImagePaths(file, imageList)
                } else {
                    if (file.extension.equals("jpg", true) ||
                        file.extension.equals("jpeg", true) ||
                        file.extension.equals("png", true) ||
                        file.extension.equals("gif", true)
                    ) {
                        imageList.add(file.absolutePath)
                        setDataMGroupMap(file)
                    }
                }

            }
        }
    }

    /**
     * Only the mp4 extension counts, matched ignoring case.
     */
    private fun getAllVideoPaths(directory: File, videoList: ArrayList<String>) {
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isDirectory) {
                    getAllVideoPaths(file, videoList)
                } else {
                    if (file.extension.equals("mp4", true)
                    ) {
                        videoList.add(file.absolutePath)
                        setDataMGroupMap(file)
                    }
                }

            }
        }
    }

    /**
     * Filters by extension only and reads no metadata, so it keeps zero-length or unreadable files
     * that the context overload drops.
     */
    private fun getAllAudioPaths(directory: File, audioList: ArrayList<String>) {
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isDirectory) {
                    getAllAudioPaths(file, audioList)
                } else {
                    if (file.extension.equals("mp3", true) ||
                        file.extension.equals("wave", true) ||
                        file.extension.equals("flac", true) ||
                        file.extension.equals("wav", true) ||
                        file.extension.equals("m4a", true)
                    ) {
                        audioList.add(file.absolutePath)
                        setDataMGroupMap(file)
                    }
                }

            }
        }
    }

    private fun getAllAudioPaths(
        directory: File,
        audioList: ArrayList<String>,
        context: Context
    ) {
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isDirectory) {
                    getAllAudioPaths(file, audioList, context)
                } else {
                    // A clip shorter than one second is left out, as is a file whose duration
                    // can't be read, because a null duration becomes 0 ms and formats as "00:00".
                    if ((file.extension.equals("mp3", true) ||
                                file.extension.equals("wave", true) ||
                                file.extension.equals("flac", true) ||
                                file.extension.equals("wav", true) ||
                                file.extension.equals("m4a", true)) &&
                        file.getMediaDuration(context) != "00:00"
                    ) {
                        audioList.add(file.absolutePath)
                        setDataMGroupMap(file)
                    }
                }

            }
        }
    }

    /**
     * Returns "0" for a missing file, otherwise the formatted duration. A missing or non-numeric
     * duration value is treated as 0 ms, so it gives "00:00"; the retriever is released before
     * formatting.
     */
    fun File.getMediaDuration(context: Context): String {
        if (!exists())
            return "0"
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(context, Uri.parse(absolutePath))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val durationStr =
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        mmr.release()
        return formatDuration(durationStr?.toLongOrNull() ?: 0L)
    }

    /**
     * Formats a length of time in UTC, not as a local clock time, so 125000 ms gives "02:05" in
     * any time zone. An hour or more shows its hours: 3700000 ms gives "1:01:40".
     */
    fun formatDuration(millis: Long): String =
        SimpleDateFormat(if (millis >= 3600000) "H:mm:ss" else "mm:ss")
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(millis)

    fun convertUri(path: String): Uri {
        return Uri.fromFile(File(path))
    }

    /**
     * Only logs the outcome, so callers can't tell whether the file was deleted.
     */
    fun deleteFileByPath(path: String) {
        val fileToDelete = File(path)

        if (fileToDelete.exists()) {
            if (fileToDelete.delete()) {
                Log.d("State delete", "Tệp tin đã được xóa thành công.")
            } else {
                Log.d("State delete", "Không thể xóa tệp tin.")
            }
        } else {
            Log.d("State delete", "Tệp tin không tồn tại.")
        }
    }

    /**
     * destinationPath is joined to the file name by plain concatenation, so it must end with a
     * separator: "/x/FilesRecovery/" plus "a.jpg" gives "/x/FilesRecovery/a.jpg".
     */
    fun copyFile(context: Context, sourcePath: String, destinationPath: String): Boolean {
        val sourceFile = File(sourcePath)
        val destinationFile: File

        if (!File(destinationPath).exists()) {
            File(destinationPath).mkdirs()
        }
        destinationFile = File(destinationPath + sourceFile.name)

        val finalDestinationFile =
            if (!sourceFile.exists() || destinationFile.exists()) {
                val sourceFileNameWithoutExtension = sourceFile.nameWithoutExtension
                val sourceFileExtension = sourceFile.extension

                var i = 1
                var newFileName = "$sourceFileNameWithoutExtension$i.$sourceFileExtension"
                val destinationDirectory = File(destinationPath)

                while (File(destinationDirectory, newFileName).exists()) {
                    i++
                    newFileName = "$sourceFileNameWithoutExtension$i.$sourceFileExtension"
                }

                File(destinationDirectory, newFileName)
            } else {
                destinationFile
            }

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = FileInputStream(sourceFile)
            outputStream = FileOutputStream(finalDestinationFile)

            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            val buffer = ByteArray(1024)
            var length: Int
            while ((inputStream.read(buffer).also { length = it }) > 0) {
                outputStream.write(buffer, 0, length)
            }

            outputStream.flush()
            outputStream.close()
            inputStream.close()

            // Registers the new file with the media store so galleries and players list it; the
            // null callback means the caller isn't told when scanning ends.
            MediaScannerConnection.scanFile(
                context, arrayOf(finalDestinationFile.absolutePath),
                arrayOf(getMimeType(finalDestinationFile.absolutePath)), null
            )
            countFileCreate++
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            // A failed read or write skips the closes above, so both streams are closed here too.
            inputStream?.close()
            outputStream?.close()
        }
    }

    /**
     * Takes the extension from the path treated as a URL and maps it; an extension the map doesn't
     * know yields null.
     */
    private fun getMimeType(url: String): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }

    /**
     * Logs only and returns nothing. The size uses integer division, so a 2.9 MB file logs "2".
     */
    fun getInfoFile(pathFile: String, typeFile: Int) {
        val df = DecimalFormat("#.#")

        val file = File(pathFile)
        val fileName: String = pathFile.split("/").last()
        val sizeMb = (file.length() / (1024 * 1024))
        val sdf = SimpleDateFormat("dd MMM yyyy")

        val myTimeMliSecond = file.lastModified()
        val dateString: String = sdf.format(myTimeMliSecond)

        val path: String = file.absolutePath
        val options = BitmapFactory.Options()
        // Reads only the image header, so no bitmap is allocated; a file that isn't a decodable
        // image leaves width and height at -1.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val imageWidth: Int = options.outWidth
        val imageHeight: Int = options.outHeight



        Log.d("infile name", fileName)
        Log.d("infile path", pathFile)
        Log.d("infile resolution", "$imageWidth * $imageHeight")
        Log.d("infile file time ", dateString)
        Log.d("infile size MB", df.format(sizeMb))
    }

    fun getResolutionImage(pathFile: String): String {
        val path: String = File(pathFile).absolutePath
        val options = BitmapFactory.Options()
        // A file that can't be decoded gives "-1 * -1".
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return "${options.outWidth} * ${options.outHeight}"
    }

    /**
     * Parses the "dd MMM yyyy" text made by getTime back to epoch millis at local midnight, or 0
     * if parsing fails. Both sides use the default locale, so month names must match it.
     */
    fun convertDateStringToLong(stringDate: String): Long {
        val sdf = SimpleDateFormat("dd MMM yyyy")
        try {
            return sdf.parse(stringDate)!!.time
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0L
    }

    fun getTime(pathFile: String): String {
        return SimpleDateFormat("dd MMM yyyy").format(File(pathFile).lastModified())
    }

    fun getTimeDetail(pathFile: String): String {
        return SimpleDateFormat("dd/MMM/yyyy - hh:mm").format(File(pathFile).lastModified())
    }

    fun getTimeLong(pathFile: String): Long {
        return File(pathFile).lastModified()
    }

    /**
     * Gives the file's age in milliseconds; a missing file has lastModified 0, so the result is
     * the current epoch time.
     */
    fun calculatorTime(pathFile: String): Long {
        return System.currentTimeMillis() - File(pathFile).lastModified()
    }

    /**
     * Starts from whole kilobytes and divides by 1024 while the value is above 1024. For example,
     * 5242880 bytes becomes 5120 KB and then "5 MB", 1536 bytes gives "1 KB", and files under 1 KB
     * show "0 KB". Exactly 1024 KB stays "1024 KB".
     */
    fun getSizeFile(pathFile: String): String {
        val df = DecimalFormat("#.#")
        var size = (File(pathFile).length() / 1024).toDouble()
        var i = 0
        while (size > 1024) {
            size /= 1024.0
            i++
        }
        val list = arrayListOf(" KB", " MB", " GB", " TB")
        return df.format(size) + list[i]
    }

    /**
     * Whole megabytes, truncated: 2.9 MB gives 2.
     */
    fun getSizeFileMb(pathFile: String): Int {
        return (File(pathFile).length() / (1024 * 1024)).toInt()
    }

    fun getSizeFileKb(pathFile: String): Int {
        return (File(pathFile).length() / 1024).toInt()
    }

    fun calculateWidthImage(context: Context, numberColumns: Int): Int {

        // Divides the screen width in pixels by the column count plus Constants.SPACE_ITEMS and
        // truncates the result to whole pixels.
        return (context.resources.displayMetrics.widthPixels / (numberColumns + Constants.SPACE_ITEMS)).toInt()
    }

    fun shareFile(uri: Uri, mimeType: String, context: Context) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read a content Uri it was not granted by other means.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        context.startActivity(Intent.createChooser(shareIntent, "Choose app"))
    }

    fun shareMultiFile(listUri: List<Uri>, mimeType: String, context: Context) {
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = mimeType
            // The cast needs the list to be an ArrayList at runtime; any other List throws
            // ClassCastException.
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, listUri as ArrayList<Uri>)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        context.startActivity(Intent.createChooser(shareIntent, "Choose app"))
    }

    private fun externalMemoryAvailable(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Any size of 1024 bytes or more is divided by 1024³ and given a "GB" suffix with up to two
     * decimals, so 64000000000 bytes gives "59.6GB". Smaller values print as a bare number.
     */
    private fun formatSize(size: Long): String {
        val df = DecimalFormat("#.##")
        var dSize = size.toDouble()

        var suffix: String? = null

        if (dSize >= 1024) {
            dSize /= 1024 * 1024 * 1024
            suffix = "GB"
        }

        return StringBuilder(df.format(dSize)).also {
            if (suffix != null) {
                it.append(suffix)
            }
        }.toString()
    }

    /**
     * Multiplies block count by block size to get bytes. When storage isn't mounted it returns
     * error text instead, so callers always get a string.
     */
    fun getTotalExternalMemorySize(): String {
        return if (externalMemoryAvailable()) {
            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            formatSize(totalBlocks * blockSize)
        } else {
            "ERROR: Not get Total External Memory Size"
        }
    }

    fun getAvailableExternalMemorySize(): String {
        return if (externalMemoryAvailable()) {
            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            // Counts only the blocks available to applications, which can be fewer than the free
            // blocks.
            val availableBlocks = stat.availableBlocksLong
            formatSize(availableBlocks * blockSize)
        } else {
            "ERROR: Not get Available External Memory Size"
        }
    }

    /**
     * Returns true only when the active network has a cellular, Wi-Fi or Ethernet transport; no
     * active network, or any other transport, gives false. It does not check that the network
     * actually reaches the internet.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        if (networkCapabilities != null) {
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    return true
                }

                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    return true
                }

                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    return true
                }
            }
        }
        return false
    }

    /**
     * Disables clicks on the view and re-enables them after 1000 ms.
     */
    fun preventClickMultipleTimes(view: View) {
        view.isClickable = false
        delayClick(view, 1000L)
    }

    fun delayClick(view: View, time: Long) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread.
        Handler().postDelayed({
            view.isClickable = true
        }, time)
    }

    /**
     * Tries the store app's market: link first and falls back to the web page when no app handles
     * it. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start either one.
     */
    fun goToCHPlay(context: Context) {
        val packageName = context.packageName
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent)
        }
    }

    fun getPossibleScreenshotDirectories(): File {
        val possibleDirs = listOf(
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Screenshots"
            ),
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Screenshots"
            ),
            File(Environment.getExternalStorageDirectory(), "Screenshots")
        )

        // Checks the candidates in order and returns the first existing directory; first throws
        // NoSuchElementException if none exists.
        return possibleDirs.first { it.exists() && it.isDirectory }
    }

    fun getPossibleImageDirectories(): File {
        val possibleDirs = listOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            File(Environment.getExternalStorageDirectory(), "Camera"),
            File(Environment.getExternalStorageDirectory(), "Photos")
        )
        // DCIM is checked first, so it wins whenever it exists; if no candidate exists, this
        // throws NoSuchElementException.
        return possibleDirs.first { it.exists() && it.isDirectory }
    }

    /**
     * Sorts in place by list size, largest first. The sort is stable, so lists of equal size keep
     * their order.
     */
    fun sortListMaxToMin(list: MutableList<List<String>>) {
        if (list.size > 1) {
            list.sortByDescending { it.size }
        }
    }
}
