package app.network

import okhttp3.OkHttpClient

// The shared HTTP client of the tracking POST, and where that POST goes.
object HttpClientProvider {
    /**
     * The client is built on first use and shared by every post, so they share one connection
     * pool.
     */
    val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    // The system property "dott.tracking.url" replaces the tracking URL (runs and tests point it at
    // this machine); without it the URL the caller names is used.
    @JvmStatic
    fun url(default: String): String = System.getProperty("dott.tracking.url") ?: default
}
