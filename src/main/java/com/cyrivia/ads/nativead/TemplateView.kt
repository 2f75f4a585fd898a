/*
 * Shows a native ad inside an inflated template layout. The constructor reads the template
 * attribute and inflates that layout, setTemplateType can swap it later, and setNativeAd writes
 * the ad's headline into the template's primary text view.
 */
package com.cyrivia.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.cyrivia.ads.R
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Holds a native ad in a template layout, chosen by the attribute app:gnt_template_type
 * (gnt_medium_template_view when absent) or later by [setTemplateType].
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        val templateType =
            attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view)
        attributes.recycle()
        setTemplateType(templateType)
    }

    fun setTemplateType(templateType: Int) {
        // Clears the current template first, so the view holds one template at a time.
        removeAllViews()
        LayoutInflater.from(context).inflate(templateType, this, true)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // Every template layout given here must contain a TextView with the id primary.
        findViewById<TextView>(R.id.primary).text = nativeAd.headline
    }
}
