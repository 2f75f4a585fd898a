package com.seltavia.healthytracker.extension

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

/**
 * From API 31 the vibrator comes from VibratorManager; older releases use VIBRATOR_SERVICE, where
 * the safe cast yields null instead of throwing.
 */
val Context.vibrator: Vibrator?
    get() {
        val vib: Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibMgr = getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
                    as VibratorManager
            vib = vibMgr.defaultVibrator
        } else {
            vib = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        return vib
    }

/**
 * Cancels any active vibration, then performs a one-shot vibration for the given [milliseconds].
 */
fun Vibrator.vibrateOneShot(milliseconds: Long) {
    cancel()
    // VibrationEffect exists only from API 26; older releases take the plain duration overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrate(milliseconds)
    }
}

/**
 * Cancels any active vibration, then plays a waveform vibration using the specified [pattern]
 * timings; [repeat] is the index in [pattern] at which to repeat, or -1 for no repeat.
 */
fun Vibrator.vibrateWaveform(
    pattern: LongArray,
    repeat: Int = -1
) {
    cancel()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Segments alternate off and on, as in the pre-26 overload, so with a pattern such as
        // [0, 200, 100] only the middle 200 ms segment vibrates.
        vibrate(VibrationEffect.createWaveform(pattern, IntArray(pattern.size) { if (it % 2 == 1) VibrationEffect.DEFAULT_AMPLITUDE else 0 }, repeat))
    } else {
        vibrate(pattern, repeat)
    }
}

fun View.zoomToShowView(
    duration: Long = 200L,
    scaleValue: Float = 1.1f,
    onZoomFinished: () -> Unit,
) {
    // Visibility and alpha are reset first so a view left GONE and transparent by zoomToHideView
    // reappears; the scale is left at scaleValue, e.g. 1.1 is 10% larger.
    this.visibility = View.VISIBLE
    this.alpha = 1f
    this.animate().scaleX(scaleValue).scaleY(scaleValue).alpha(1f).withEndAction {
        onZoomFinished.invoke()
    }
        .setDuration(duration).start()
}

fun View.zoomToHideView(
    duration: Long = 200L,
    onZoomFinished: () -> Unit,
) {
    this.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(duration)
        .withEndAction {
            onZoomFinished.invoke()
            // GONE is applied after the callback, so the callback still sees the view visible.
            this.visibility = View.GONE
        }
        .start()
}

fun View.fadeVisibility(visibility: Int, duration: Long = 100) {
    try {
        val transition: Transition = Fade()
        transition.duration = duration
        transition.addTarget(this)
        TransitionManager.beginDelayedTransition((parent as ViewGroup), transition)
        this.visibility = visibility
    } catch (e: Exception) {
        this.visibility = visibility
    }
}
