package app.analytics

import j8.c_2
import j8.n_2

interface SessionFirelogPublisher {
    fun publish(sessionRecord: SessionRecord)

    companion object {
        fun getPublisher(): SessionFirelogPublisher {
            // The publisher is looked up through n_2 on every call and is not cached here.
            return n_2.a(c_2.a).j(SessionFirelogPublisher::class.java)
        }
    }
}
