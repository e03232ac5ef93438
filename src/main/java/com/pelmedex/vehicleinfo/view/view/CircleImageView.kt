package com.pelmedex.vehicleinfo.view.view

import android.content.Context
import android.util.AttributeSet

/**
 * The round profile picture that HistoryBinding names: the served CircleImageView under the app's
 * own package.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyle)
