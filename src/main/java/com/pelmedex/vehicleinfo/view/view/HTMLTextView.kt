/*
 * Text view that runs every text assigned to it, from code or XML, through toHtmlSpanned before
 * AppCompatTextView stores it.
 */
package com.pelmedex.vehicleinfo.view.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.util.toHtmlSpanned

class HTMLTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text?.toHtmlSpanned(), type)
    }
}
