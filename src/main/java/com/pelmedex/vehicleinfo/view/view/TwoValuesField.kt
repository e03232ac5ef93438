/*
 * Title-and-value widget inflated from TwoValuesFieldBinding. It reads the same TwoValuesField
 * title and value attributes as RCDetailTwoValuesField, without the bold or copy options. The
 * title and value properties read and write the two text views and hide whichever one has empty
 * text. The binding is private and inflated only when attrs are present, so a view built in code
 * without attrs throws on any property access.
 */
package com.pelmedex.vehicleinfo.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.TwoValuesFieldBinding
import com.pelmedex.challaninfo.R
import app.util.setGoneIf

class TwoValuesField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: TwoValuesFieldBinding

    init {
        if (attrs != null) {
            val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.TwoValuesField)

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = TwoValuesFieldBinding.inflate(inflater, this, true)

            val title = attrsArray.getText(R.styleable.TwoValuesField_fieldTitle)
            binding.titleField.text = title
            // A missing attribute gives null, which also hides the title.
            binding.titleField.setGoneIf(title.isNullOrEmpty())

            val value = attrsArray.getText(R.styleable.TwoValuesField_fieldValueText)
            binding.valueField.text = value
            binding.valueField.setGoneIf(value.isNullOrEmpty())

            // Recycled only after both texts are read.
            attrsArray.recycle()
        }
    }

    /**
     * A title that was null reads back as an empty string, since TextView stores null text as
     * empty.
     */
    var title: String
        get() = binding.titleField.text.toString()
        set(value) {
            binding.titleField.text = value
            binding.titleField.setGoneIf(value.isEmpty())
        }

    var value: String
        get() = binding.valueField.text.toString()
        set(value) {
            binding.valueField.text = value
            binding.valueField.setGoneIf(value.isEmpty())
        }
}
