/*
 * Composite title-and-value widget inflated from DetailTwoValuesFieldBinding and configured from
 * TwoValuesField styleable attributes. Each text view is hidden when its text is empty, the value
 * can be made bold, and a copy icon can be shown. Afterwards callers read or replace the value
 * text and its color through the getter and setter methods, which all go through binding.
 */
package com.pelmedex.vehicleinfo.view.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.DetailTwoValuesFieldBinding
import com.pelmedex.challaninfo.R
import app.util.setGoneIf
import app.util.setVisibleOrGone

/**
 * A composite widget
 */
class RCDetailTwoValuesField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: DetailTwoValuesFieldBinding

    /**
     * The binding is only inflated when attrs are given. If the view is built in code without
     * attrs, any access to binding throws.
     */
    init {
        if (attrs != null) {
            // The TypedArray is recycled at the end of this block, so every read must happen
            // before that call.
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.TwoValuesField)

            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            // Passing true attaches the inflated layout to this frame as its child straight away.
            binding = DetailTwoValuesFieldBinding.inflate(inflater, this, true)

            binding.titleField.text = typedArray.getText(R.styleable.TwoValuesField_fieldTitle)
                .also { binding.titleField.setGoneIf(it.isNullOrEmpty()) }
            binding.valueField.text = typedArray.getText(R.styleable.TwoValuesField_fieldValueText)
                .also { binding.valueField.setGoneIf(it.isNullOrEmpty()) }
            // A null typeface with BOLD keeps the default family and only changes the style; the
            // attribute defaults to false.
            if (typedArray.getBoolean(R.styleable.TwoValuesField_fieldValueBold, false)) binding.valueField.setTypeface(
                null,
                Typeface.BOLD
            )

            val hasCopyIcon = typedArray.getBoolean(R.styleable.TwoValuesField_fieldWithCopyIcon, false)
            // The copy icon stays gone unless fieldWithCopyIcon is set to true.
            binding.ivCopy.setVisibleOrGone(hasCopyIcon)

            typedArray.recycle()
        }
    }

    fun getValue(): String {
        return binding.valueField.text.toString()
    }

    fun setValue(value: String) {
        // Visibility follows the new text through setGoneIf; for example, setValue("") hides the
        // value view.
        binding.valueField.text = value
            .also { binding.valueField.setGoneIf(it.isEmpty()) }
    }

    /**
     * Returns the color for the view's current drawable state, not the whole color state list.
     */
    fun getTextColor(): Int {
        return binding.valueField.currentTextColor
    }

    fun setTextColor(color: Int) {
        binding.valueField.setTextColor(color)
    }
}
