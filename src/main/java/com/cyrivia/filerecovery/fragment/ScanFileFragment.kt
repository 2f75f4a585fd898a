/*
 * Shows a circular progress bar that fills to 100 over six seconds, then pops the activity's
 * fragment back stack. A handler reposts that pop every 6500 ms until the view lifecycle reaches
 * ON_DESTROY, when all of its callbacks are cleared.
 */
package com.cyrivia.filerecovery.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.cyrivia.filerecovery.databinding.FragmentScanFileBinding
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class ScanFileFragment : androidx.fragment.app.Fragment() {

    private lateinit var binding: FragmentScanFileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the one passed in;
        // initialView must come after this because it reads binding.
        binding = FragmentScanFileBinding.inflate(layoutInflater, container, false)
        initialView()
        return binding.root
    }

    private fun initialView() {

        binding.circularProgressBar.apply {

            setProgressWithAnimation(100f, 6000)
            progressBarColor = Color.BLUE
            backgroundProgressBarColor = Color.GRAY
            progressBarWidth = 7f
            backgroundProgressBarWidth = 7f
            roundBorder = true
            startAngle = 0f
            progressDirection = CircularProgressBar.ProgressDirection.TO_RIGHT

        }
        // Handler() with no Looper binds to the current thread's looper, which is the main thread
        // in onCreateView, so the pop runs on the UI thread.
        val handler = Handler();
        val runnable = object : Runnable {
            override fun run() {
                // Clearing pending callbacks first keeps at most one run queued after the next
                // line re-adds it.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(this,6500)
                Log.d("timezz", "call handler")
                activity?.supportFragmentManager?.popBackStack()
            }
        }
        // The first pop comes 6500 ms on, once the 6000 ms animation has run. The reposts are
        // removed when the view is destroyed.
        handler.postDelayed(runnable, 6500)
        // Observes the view lifecycle rather than the fragment's, so cleanup happens for each view
        // that is created.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) handler.removeCallbacksAndMessages(null)
        })
    }
}
