/*
 * Models one three-option practice question whose text is decrypted on construction. The image
 * name resolves to a drawable id, and the click state set by callers is compared with the correct
 * index.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import android.content.Context
import app.util.decryptAes

class Practice(
    var id: Int,
    var question: String,
    var option1: String,
    var option2: String,
    var option3: String,
    val image: String,
    val correct: Int
) {
    var isClicked = false
    /**
     * -1 means nothing is chosen, so getOption returns an empty string.
     */
    var clickedPos = -1
    init {
        question = decryptAes(question)
        option1 = decryptAes(option1)
        option2 = decryptAes(option2)
        option3 = decryptAes(option3)
    }

    fun getModifiedImage(context: Context): Int {
        // getIdentifier returns 0 when this package has no drawable with that name.
        return context.resources.getIdentifier(image, "drawable", context.packageName)
    }

      fun getOption(): String {
        when (clickedPos) {
            0 -> {
                return option1
            }
            1 -> {
                return option2
            }
            2 -> {
                return option3
            }
            else -> {
                return ""
            }
        }
    }

    fun getCorrectAnswer(): String {
        when (correct) {
            0 -> {
                return option1
            }
            1 -> {
                return option2
            }
            else -> {
                return option3
            }
        }
    }

    fun isCorrectAnswer() = clickedPos == correct

}
