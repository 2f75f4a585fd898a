/*
 * Asks for broad storage access. On Android 11 and later it opens the all-files-access settings
 * page; below that it requests the write-storage runtime permission. initialView sets the switch
 * and status text from the current grant. The switch listener then swaps layoutAllowed and
 * layoutNotAllowed and starts the request. onActivityResult handles the settings page and
 * onRequestPermissionsResult handles the runtime dialog, and both uncheck the switch on refusal.
 * The OPENED_SETTINGS preference is set before each request and cleared after a refusal on Android
 * 11 and later.
 */
package com.cyrivia.filerecovery.activity.permission

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.databinding.ActivityPermissionBinding
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.MySharePreference

class PermissionActivity : BaseActivity() {
    private lateinit var binding: ActivityPermissionBinding

    /**
     * Mirrors the OPENED_SETTINGS preference: loaded in onCreate and reloaded after an Android 11+
     * refusal.
     */
    private var isOpenedSetting = false
    private lateinit var mySharePref: MySharePreference

    /**
     * Enabled from construction; finishAffinity closes this activity and every one below it in the
     * task, so Back leaves the app instead of returning to an earlier screen.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishAffinity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mySharePref = MySharePreference(this)

        isOpenedSetting = mySharePref.getValueBoolean(Constants.OPENED_SETTINGS)

        // Passing this as the lifecycle owner ties the callback to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // initialView must run before handleEvents: checking the switch there happens before the
        // listener exists, so an already granted permission does not reopen the settings page.
        initialView()
        handleEvents()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the native ad is requested again when the user returns from the
        // settings page.
        loadAdsNative()
    }

    /**
     * Only the granted case is handled; when nothing is granted the switch and status keep their
     * layout defaults.
     */
    private fun initialView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                layoutAllowed()
                binding.swAllFileAccess.isChecked = true
            }
        } else {
            // Either grant alone counts as allowed here, e.g. read granted with write refused
            // still shows the allowed layout.
            if (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                layoutAllowed()
                binding.swAllFileAccess.isChecked = true
            }
        }
    }

    private fun handleEvents() {
        // Checking leads to layoutAllowed, which makes the switch unclickable. After that, a tap
        // cannot turn it off. Only a refusal (or no settings screen) unchecks it, and
        // layoutNotAllowed makes it clickable again.
        binding.swAllFileAccess.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The allowed layout is shown before the request, so the switch is locked while
                // the settings page or dialog is open; a refusal unchecks it and the listener
                // unlocks it.
                layoutAllowed()
                openSettingAllFileAccess()
            } else {
                layoutNotAllowed()
            }
        }

        // Starts MainActivity on every tap whatever the grant state, and leaves this screen on the
        // back stack.
        binding.tvContinue.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * Upgraded users get the ad template hidden. Others get a native ad loaded into it, with the
     * ad unit id taken from the ads module's R, which is why app resources elsewhere use the full
     * package name.
     */
    private fun loadAdsNative() {
        val isUpgraded = BillingClientSetup.isUpgraded(this)

        if (!isUpgraded) {
            val myTemplate = binding.myTemplatePermission
            AdsManager.loadNativeAds(
                this,
                myTemplate,
                R.string.file_recovery_native_permission_id
            )
        } else {
            binding.myTemplatePermission.visibility = View.GONE
        }
    }


    private fun openSettingAllFileAccess() {
        // Written before any check, so the flag is set even when access is already granted and
        // nothing is launched.
        mySharePref.setValueBoolean(Constants.OPENED_SETTINGS, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // When access is already granted nothing is launched and the switch stays checked and
            // locked.
            if (!Environment.isExternalStorageManager()) {
                val intent =
                    Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + this.packageName)
                    )
                // Replaces the URI given to the constructor with an equal package URI built with
                // Uri.fromParts.
                intent.data = Uri.fromParts("package", this.packageName, null)
                try {
                    // Request code 101 is matched in onActivityResult. The legacy path reuses 101
                    // for requestPermissions, whose result arrives in onRequestPermissionsResult.
                    startActivityForResult(intent, Constants.PERMISSION_REQUEST_ALL_FILE_ACCESS)
                } catch (e: ActivityNotFoundException) {
                    // Unchecking fires the listener, which calls layoutNotAllowed and makes the
                    // switch clickable again.
                    binding.swAllFileAccess.isChecked = false
                    Toast.makeText(
                        this,
                        "Setting Permission Not Found",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            // Requests only WRITE_EXTERNAL_STORAGE, and only when either storage permission is
            // missing.
            if (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Constants.PERMISSION_REQUEST_ALL_FILE_ACCESS
                )
            }
        }
    }

    /**
     * resultCode is ignored; the outcome is read from isExternalStorageManager. On refusal the
     * switch is unchecked, OPENED_SETTINGS and PERMISSION_ALL_FILE_ACCESS are cleared, and the
     * mirror field is reloaded. On a grant only PERMISSION_ALL_FILE_ACCESS is stored, and the
     * switch stays checked and locked.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.PERMISSION_REQUEST_ALL_FILE_ACCESS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    binding.swAllFileAccess.isChecked = false
                    mySharePref.setValueBoolean(Constants.OPENED_SETTINGS, false)
                    isOpenedSetting = mySharePref.getValueBoolean(Constants.OPENED_SETTINGS)
                    mySharePref.setValueBoolean(Constants.PERMISSION_ALL_FILE_ACCESS, false)
                } else {
                    mySharePref.setValueBoolean(Constants.PERMISSION_ALL_FILE_ACCESS, true)
                }
            }
        }
    }

    /**
     * An empty grantResults array gives null from firstOrNull, which is not PERMISSION_GRANTED, so
     * an interrupted request also unchecks the switch.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Below Android 11 a refused storage permission turns the switch back off.
        if (requestCode == Constants.PERMISSION_REQUEST_ALL_FILE_ACCESS && grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
            binding.swAllFileAccess.isChecked = false
        }
    }

    private fun layoutAllowed() {
        binding.tvPermissionStatus.text = getText(com.cyrivia.filerecovery.R.string.txt_permission_allow)
        binding.tvPermissionStatus.setTextColor(Color.parseColor("#14C34F"))
        binding.tvGrantPermissionLater.visibility = View.GONE

        // A non-clickable switch ignores taps, so the user cannot uncheck a granted permission
        // from here.
        binding.swAllFileAccess.isClickable = false
    }

    private fun layoutNotAllowed() {
        binding.tvPermissionStatus.text = getText(com.cyrivia.filerecovery.R.string.txt_permission_not_allow)
        binding.tvPermissionStatus.setTextColor(
            ContextCompat.getColor(this, com.cyrivia.filerecovery.R.color.red)
        )
        binding.tvGrantPermissionLater.visibility = View.VISIBLE

        // Lets the user tap the switch to start a new request.
        binding.swAllFileAccess.isClickable = true
    }

}
