// Stand-in for Mobile Vision's TextBlock (see ../Detector.kt): one block of text found in a frame.
package com.google.android.gms.vision.text

class TextBlock(val value: String)
