/*
 * Shows the welcome screen; tapping start records that the app has been opened and moves on to the
 * permission screen, and Back closes this activity with the rest of its task.
 */
package com.cyrivia.filerecovery.activity.welcome

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.permission.PermissionActivity
import com.cyrivia.filerecovery.databinding.ActivityWelcomeBinding
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.MySharePreference

class WelcomeActivity : BaseActivity() {
    private lateinit var binding : ActivityWelcomeBinding
    lateinit var mySharePref: MySharePreference
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        mySharePref = MySharePreference(this)
        // Tied to this activity's lifecycle, so the callback only acts while it is started and is
        // dropped on destroy; the property is already set because initializers run before
        // onCreate.
        onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
        setContentView(binding.root)
        handleEvents()
    }
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        }
    private fun handleEvents() {
        binding.btnStart.setOnClickListener {
            // The flag is stored before navigating, and this activity is not finished, so Back
            // from the permission screen returns here.
            mySharePref.setValueBoolean(Constants.OPEN_FIRST_TIME,true)
            startActivity(Intent(this,PermissionActivity::class.java))
        }
    }
}
