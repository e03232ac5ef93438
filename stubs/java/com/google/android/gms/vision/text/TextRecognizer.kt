// Stand-in for Mobile Vision's TextRecognizer (see ../Detector.kt): it reads no picture; it reports
// the text of the frame it is given, one block for each non-blank line, in their order.
package com.google.android.gms.vision.text

import android.content.Context
import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame

class TextRecognizer private constructor() : Detector<TextBlock>() {

    override fun detect(frame: Frame): SparseArray<TextBlock> = SparseArray<TextBlock>().apply {
        frame.text.lines().filter { it.isNotBlank() }.forEachIndexed { i, line -> put(i, TextBlock(line.trim())) }
    }

    class Builder(context: Context) {
        fun build() = TextRecognizer()
    }
}
