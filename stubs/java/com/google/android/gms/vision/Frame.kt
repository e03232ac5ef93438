// Stand-in for Mobile Vision's Frame (see Detector.kt): one picture of the camera, given here by the
// text that it shows, which the camera stand-in reads from its source.
package com.google.android.gms.vision

class Frame private constructor(val text: String) {
    class Builder {
        private var text = ""

        fun setText(text: String) = apply { this.text = text }

        fun build() = Frame(text)
    }
}
