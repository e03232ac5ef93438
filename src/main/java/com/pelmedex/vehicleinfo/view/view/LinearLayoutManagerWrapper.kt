package com.pelmedex.vehicleinfo.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Both constructors pass their arguments unchanged to LinearLayoutManager. The only change is the
 * supportsPredictiveItemAnimations override.
 */
class LinearLayoutManagerWrapper : LinearLayoutManager {
    override fun supportsPredictiveItemAnimations(): Boolean = false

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
