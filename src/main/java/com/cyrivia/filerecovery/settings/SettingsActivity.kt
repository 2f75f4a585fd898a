/*
 * Settings screen that fills its view binding, reads the saved app language in the background and
 * wires each row to an action: leaving the screen, opening the premium screen, showing a rate-us
 * panel, opening the privacy policy link, sharing the store link or writing feedback by email. The
 * rate-us panel is a RateUsFragment added into the flRateUs container, whose visibility is the
 * shared state. RateUsFragment reports back through its EventListener methods, goneFragment and
 * sendStarRate. The back button closes that panel first and only leaves the screen when the panel
 * is hidden.
 */
package com.cyrivia.filerecovery.settings

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.databinding.ActivitySettingsBinding
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.cyrivia.filerecovery.settings.fragment.RateUsFragment
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsActivity : BaseActivity(),
    RateUsFragment.EventListener {

    private lateinit var binding: ActivitySettingsBinding
    /**
     * Starts as English and is overwritten later by the background read in initialView, so code
     * running right after onCreate can still see the default.
     */
    var currentLanguageApp: String = "English"
    /**
     * The tag links the fragment added by the rate-us click to the lookups in goneFragment.
     */
    private val TAG_FRAGMENT = "RATE_US_FRAGMENT"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before handlerEvent attaches listeners to its views;
        // setContentView can come last because the listeners sit on the already inflated tree.
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        initialView()
        handlerEvent()
        setContentView(binding.root)
    }

    private fun initialView() {
        // The coroutine is started on Main, but the preference read and the field assignment both
        // run on the IO dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                val sharedPreferences: SharedPreferences = getSharedPreferences(Constants.SETTING_APP, MODE_PRIVATE)
                // toString turns the nullable result of getString into the non-null String the
                // field needs.
                currentLanguageApp = sharedPreferences.getString(Constants.LANGUAGE_APP, "English").toString()
            }
        }
    }

    private fun handlerEvent() {
        binding.imvBack.setOnClickListener {
            finish()
        }

        binding.crvRemoveAds.setOnClickListener {
            val intent = Intent(this, PremiumActivity::class.java)
            startActivity(intent)
        }

        binding.rateUs.setOnClickListener {
            Utils.preventClickMultipleTimes(it)
            // The container is made visible before the fragment is added. goneFragment hides it
            // again, and onBackPressed checks this visibility.
            binding.flRateUs.setVisibility(View.VISIBLE)
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.flRateUs, //view container
                    RateUsFragment(), //fragment to add to that view
                    TAG_FRAGMENT //TAG used to find the fragment again
                )
                .commit()
        }

        binding.privacyPolicy.setOnClickListener {
            val privacyPolicyUrl = getString(R.string.link_privacy_policy)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
        }

        binding.shareApp.setOnClickListener {
            Utils.preventClickMultipleTimes(it)
            val appPackageName = packageName
            // Shares a Play Store details URL built from this app's own package name.
            openShareApp("https://play.google.com/store/apps/details?id=$appPackageName")
        }

        binding.feedback.setOnClickListener {
            Utils.preventClickMultipleTimes(it)
            sendFeedback(this)
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI restricts the chooser to email apps, and the subject is the
     * format string filled with the app name. If no app can handle it, a toast is shown; any other
     * exception is only printed.
     */
    private fun sendFeedback(activity: AppCompatActivity) {
        try {
            val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.email_feedback)))
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    String.format(
                        activity.getString(R.string.txt_help_to_improve_us_email_subject),
                        activity.getString(R.string.app_name)
                    )
                )
            }
            activity.startActivity(Intent.createChooser(sendIntent, "Send Feedback"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity, activity.getString(R.string.txt_no_mail_found), Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the link as plain text through ACTION_SEND, using a chooser so the user picks the
     * target app.
     */
    private fun openShareApp(link: String) {
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, link)
        intent.setType("text/plain")
        startActivity(Intent.createChooser(intent, "Hello share app!"))
    }

    /**
     * The fragment is removed only if the tag lookup finds it, but the container is hidden in
     * every case, so calling this with no panel open is harmless.
     */
    override fun goneFragment() {
        if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT) != null) {
            supportFragmentManager
                .beginTransaction()
                .remove(supportFragmentManager.findFragmentByTag(TAG_FRAGMENT)!!).commit()
        }
        binding.flRateUs.setVisibility(View.GONE)
    }

    /**
     * This method neither removes the fragment nor hides the container; that is left to
     * goneFragment.
     */
    override fun sendStarRate(starRate: Int) {
        if (starRate >= 4) {
            // If 4-5 stars, we will go to chplay for you to rate,
            // if 1-3 stars, we will go to feedback
            Utils.goToCHPlay(this)
        } else
            sendFeedback(this)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // While the rate-us panel is visible, back only closes it. super.onBackPressed runs just
        // in the else branch, which is why the missing-super lint check is suppressed.
        if (binding.flRateUs.visibility == View.VISIBLE) {
            goneFragment()
        } else
            super.onBackPressed()
    }
}
