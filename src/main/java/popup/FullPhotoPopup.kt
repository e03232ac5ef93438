package popup

import android.app.Activity
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.pelmedex.challaninfo.R

/**
 * Shows a photo full screen over [anchor]'s window as soon as it is built: [bitmap] when given,
 * else the image at [url]. A tap closes it.
 */
class FullPhotoPopup(activity: Activity, @LayoutRes layout: Int, anchor: View, url: String?, bitmap: Bitmap?) :
    PopupWindow(activity.layoutInflater.inflate(layout, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {

    init {
        val photo = contentView.findViewById<ImageView>(R.id.iv_photo)
        if (bitmap != null) photo.setImageBitmap(bitmap) else Glide.with(activity).load(url).into(photo)
        contentView.setOnClickListener { dismiss() }
        showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }
}
