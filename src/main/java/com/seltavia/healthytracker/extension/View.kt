/*
 * Extension helpers for Android views: they inflate view bindings, tint radio buttons, paint
 * gradient text, give press-and-release scale feedback, blur a captured view into another view's
 * background, recolor Lottie layers, hide the soft keyboard and switch visibility. The touch
 * feedback chains three steps: ACTION_DOWN shrinks the view, ACTION_UP or ACTION_CANCEL grows it
 * back, and only ACTION_UP then posts the click. The visibility helpers either set the value
 * directly or go through fadeVisibility.
 */
package com.seltavia.healthytracker.extension

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Two parsed colors, an array of the shape setTextGradientColor takes as gradient stops.
 */
val myArrayColor = intArrayOf(
    Color.parseColor("#FF8500"),
    Color.parseColor("#FF5C00")
)

/**
 * Passes this group as the parent and false as the third argument, the shape of a generated
 * inflate(inflater, parent, attachToParent) function, so the caller decides when to add the
 * returned root.
 */
inline fun <T : ViewBinding> ViewGroup.viewBinding(
    crossinline binding: (LayoutInflater, ViewGroup, Boolean) -> T) =
    binding(LayoutInflater.from(context),this,false)

inline fun <reified B : ViewBinding> Context.createBaseDialogBinding(
    crossinline bindingFactory: (LayoutInflater) -> B): B {
    return bindingFactory(LayoutInflater.from(this))
}


fun RadioButton.setLangRadioColor(
    isCheck: Boolean, @ColorInt colorChecked: Int, @ColorInt colorUnchecked: Int
) {
    // Both entries hold the same color, so enabled and disabled buttons get the same tint and only
    // isCheck chooses it.
    val colors = if (isCheck) {
        intArrayOf(
            colorChecked,
            colorChecked
        )
    } else {
        intArrayOf(
            colorUnchecked,
            colorUnchecked
        )
    }
    // The state rows line up with the colors by index: the first row matches a button that is not
    // enabled, the second an enabled one.
    val colorStateList = ColorStateList(
        arrayOf(
            // Disabled state
            intArrayOf(-android.R.attr.state_enabled), // State when the RadioButton is disabled
            // Enabled state
            intArrayOf(android.R.attr.state_enabled)   // State when the RadioButton is enabled
        ),
        colors
    )
    buttonTintList = colorStateList
}

fun TextView.setTextGradientColor(arrayColor: IntArray) {
    // The gradient runs from (0,0) to (text width, textSize), so it is diagonal. For example, a
    // width of 120 and a size of 40 give a line to (120,40), mirrored beyond it. The width is
    // measured once here, so later text changes keep the old span.
    val width = this.paint.measureText(this.text.toString())
    val textShader: Shader = LinearGradient(
        0f, 0f, width, this.textSize, arrayColor, null, Shader.TileMode.MIRROR
    )
    this.paint.shader = textShader
}

fun View.startScaleAnimation() {
    // The X and Y animators are separate, each lasting 150 ms, and start from whatever scale the
    // view has now.
    val scaleDownX = ObjectAnimator.ofFloat(this, "scaleX", 0.8f)
    val scaleDownY = ObjectAnimator.ofFloat(this, "scaleY", 0.8f)
    scaleDownX.duration = 150
    scaleDownY.duration = 150

    scaleDownX.start()
    scaleDownY.start()
}

/**
 * Animates back to 1 from the current scale, so releasing mid-shrink reverses from that point.
 */
fun View.cancelScaleAnimation() {
    val scaleUpX = ObjectAnimator.ofFloat(this, "scaleX", 1f)
    val scaleUpY = ObjectAnimator.ofFloat(this, "scaleY", 1f)
    scaleUpX.duration = 150
    scaleUpY.duration = 150
    scaleUpX.start()
    scaleUpY.start()
}

@SuppressLint("ClickableViewAccessibility")
fun View.setOnTouchScaleListener() {
    // Returning true consumes every event, so the click comes only from performClick after
    // ACTION_UP, even when the finger lifts outside the view. ACTION_MOVE is ignored.
    this.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startScaleAnimation()
            }

            MotionEvent.ACTION_CANCEL -> {
                cancelScaleAnimation()
            }

            MotionEvent.ACTION_UP -> {
                cancelScaleAnimation()
                // The click is posted 100 ms later, after the 150 ms scale-up has already begun.
                Handler(Looper.getMainLooper()).postDelayed({
                    performClick()
                }, 100)
            }
        }
        true
    }
}

@SuppressLint("ObsoleteSdkInt")
fun View.applyBlur(context : Context , layoutShow : View){
    // The listener sits on this view, and the blur uses this view's drawing cache as its source.
    this.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            layoutShow.viewTreeObserver.removeOnPreDrawListener(this)
            buildDrawingCache()
            val bitmap = drawingCache
            blur(context, bitmap, layoutShow)
            return true
        }
    })
}

private fun blur(context: Context, bkg: Bitmap, view: View) {
    val radius = 3f
    // The overlay takes layoutShow's measured size. Translating by its negative left and top puts
    // the part of bkg behind it at the origin, so with left 20 and top 50, source pixel (20,50)
    // lands at (0,0).
    val overlay = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(overlay)
    canvas.translate(-view.left.toFloat(), -view.top.toFloat())
    canvas.drawBitmap(bkg, 0f, 0f, null)
    // A RenderScript context is created on each call and destroyed at the end. The 3-pixel blur
    // reads and writes the same allocation.
    val rs : RenderScript = RenderScript.create(context)
    val overlayAlloc = Allocation.createFromBitmap(rs, overlay)
    val theIntrinsic = ScriptIntrinsicBlur.create(rs, overlayAlloc.element)
    theIntrinsic.setInput(overlayAlloc)
    theIntrinsic.setRadius(radius)
    theIntrinsic.forEach(overlayAlloc)
    overlayAlloc.copyTo(overlay)
    view.background = BitmapDrawable(context.resources, overlay)
    rs.destroy()
}


fun LottieAnimationView.changeLayersColor(color: Int){
    val filter = SimpleColorFilter(color)
    // "**" matches every key path, so the filter reaches all layers.
    val keyPath = KeyPath("**")
    val callback = LottieValueCallback<ColorFilter>(filter)
    addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
}


/**
 * @Description : add View function to HideKeyboard
 */
fun View.hideKeyboardFrom() {
    val imm : InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // A flag of 0 hides the keyboard however it was shown.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * With animation, this calls fadeVisibility, which still sets the visibility if the fade throws.
 */
fun View.goneView(isShowAnimation: Boolean = true) {
    if (isShowAnimation) {
        fadeVisibility(View.GONE)
    } else {
        visibility = View.GONE
    }
}

fun View.invisibleView(isShowAnimation: Boolean = true) {
    if (isShowAnimation) {
        fadeVisibility(View.INVISIBLE)
    } else {
        visibility = View.INVISIBLE
    }
}

fun View.visibleView(isShowAnimation: Boolean = true) {
    if (isShowAnimation) {
        fadeVisibility(View.VISIBLE)
    } else {
        visibility = View.VISIBLE
    }
}

/**
 * Sets the value with no animation. hide uses GONE, so the view also gives up its layout space.
 */
fun View.show(){
    visibility = View.VISIBLE
}

fun View.hide(){
    visibility = View.GONE
}
