/*
 * Holds a question and answer pair, both decrypted in place when constructed.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import app.util.decryptAes

class QuestionAnswer(var id: Int, var question: String, var answer: String) {
    init {
        question = decryptAes(question)
        answer = decryptAes(answer)
    }

}
