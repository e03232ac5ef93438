package app.analytics

import com.google.firebase.Firebase
import com.google.firebase.app

interface SessionFirelogPublisher {
    fun publish(sessionRecord: SessionRecord)

    companion object {
        fun getPublisher(): SessionFirelogPublisher {
            // The publisher is looked up through the Firebase app on every call and is not cached here.
            return Firebase.app.get(SessionFirelogPublisher::class.java)
        }
    }
}
