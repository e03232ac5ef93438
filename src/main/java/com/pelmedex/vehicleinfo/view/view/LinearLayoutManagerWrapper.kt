package com.pelmedex.vehicleinfo.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Both constructors pass their arguments unchanged to LinearLayoutManager. The only change is the
 * R1 override.
 */
class LinearLayoutManagerWrapper : LinearLayoutManager {
    override fun R1(): Boolean = false

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}
