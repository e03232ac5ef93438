package com.pelmedex.vehicleinfo.view.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.DetailTwoValuesFieldBinding
import resources.R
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

    lateinit var view: DetailTwoValuesFieldBinding

    /**
     * The binding is only inflated when attrs are given. If the view is built in code without
     * attrs, any access to view throws.
     */
    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.TwoValuesField)

            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            view = DetailTwoValuesFieldBinding.inflate(inflater, this, true)

            // Styleable indexes: 0 title, 1 bold value, 2 value, 3 copy icon. Missing or empty
            // text hides that field.
            view.titleField.text = typedArray.getText(R.styleable.TwoValuesField_fieldTitle)
                .also { view.titleField.setGoneIf(it.isNullOrEmpty()) }
            view.valueField.text = typedArray.getText(R.styleable.TwoValuesField_fieldValueText)
                .also { view.valueField.setGoneIf(it.isNullOrEmpty()) }
            if (typedArray.getBoolean(R.styleable.TwoValuesField_fieldValueBold, false)) view.valueField.setTypeface(
                null,
                Typeface.BOLD
            )

            val isCaptureIcon = typedArray.getBoolean(R.styleable.TwoValuesField_fieldWithCopyIcon, false)
            view.ivCopy.setVisibleOrGone(isCaptureIcon)

            // Must come after every read from typedArray.
            typedArray.recycle()
        }
    }

    fun getValue(): String {
        return view.valueField.text.toString()
    }

    fun setValue(value: String) {
        // An empty value hides the field.
        view.valueField.text = value
            .also { view.valueField.setGoneIf(it.isEmpty()) }
    }

    /**
     * Returns the value field's color, not the title's.
     */
    fun getTextColor(): Int {
        return view.valueField.currentTextColor
    }

    fun setTextColor(color: Int) {
        view.valueField.setTextColor(color)
    }
}
