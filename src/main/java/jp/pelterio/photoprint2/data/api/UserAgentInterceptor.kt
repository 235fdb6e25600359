/*
 * An OkHttp interceptor that rewrites the User-Agent of each request before passing the request
 * on.
 */
package jp.pelterio.photoprint2.data.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Appends the app's token (e.g. "_print2/90") to the User-Agent of every request.
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With neither a header nor http.agent, only the token is sent; otherwise "base token"
        // replaces the old header.
        val base = request.header("User-Agent") ?: System.getProperty("http.agent")
        return chain.proceed(
            request.newBuilder()
                .header("User-Agent", listOfNotNull(base, userAgent).joinToString(" "))
                .build()
        )
    }
}
