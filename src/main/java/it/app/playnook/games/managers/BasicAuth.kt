/*
 * OkHttp interceptor that adds a Basic Authorization header, built once from the companion's
 * username and password, to every outgoing request.
 */
package it.app.playnook.games.managers

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class BasicAuth : Interceptor {
    companion object {
        const val USR = "YOUR_USERNAME"
        const val PWD = "YOUR_PASSWORD"
    }

    val credentials: String = Credentials.basic(USR, PWD)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // header() replaces any Authorization value already on the request.
        val authenticatedRequest = request.newBuilder().header("Authorization", credentials).build()

        return chain.proceed(authenticatedRequest)
    }
}
