package com.cyrivia.ads.extensions

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.Window
import com.cyrivia.ads.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// Remote config key of the newest published version code; its default equals the current version.
private const val KEY_VERSION_CODE = "version_code"

/**
 * When remote config names a newer version than [versionCode], asks to update: "go to store" opens the
 * app's store page, "later" closes the dialog and runs [callback]. Otherwise runs [callback] at once.
 */
fun Activity.showUpdateVersionDialog(versionCode: Int, callback: () -> Unit) {
    if (FirebaseRemoteConfig.getInstance().getLong(KEY_VERSION_CODE) <= versionCode) {
        callback()
        return
    }

    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(R.layout.dialog_update_version)

    dialog.findViewById<View>(R.id.btnGotoStore).setOnClickListener {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
    dialog.findViewById<View>(R.id.btnDoLater).setOnClickListener {
        dialog.dismiss()
        callback()
    }

    if (!isFinishing && !isDestroyed) {
        dialog.show()
    }
}
