// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), not the real thing:
// push delivery needs Google Play services and Google's servers. Only the members PlayNook calls; the
// token is made on this machine, once, and answered on the main thread.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.util.UUID
import stubs.mainThreadTask

class FirebaseMessaging private constructor() {

    private val token = UUID.randomUUID().toString()

    fun getToken(): Task<String> = mainThreadTask { token }

    companion object {
        private val instance = FirebaseMessaging()
        @JvmStatic fun getInstance(): FirebaseMessaging = instance
    }
}
