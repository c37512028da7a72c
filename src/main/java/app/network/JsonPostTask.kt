/*
 * Sends the JSON payload as an asynchronous POST five seconds after post() is called. The payload
 * is serialized with a UTF-8 JSON media type. The OS release and the device brand go into query
 * parameters, and a header carries the OS release and the current epoch milliseconds.
 */
package app.network

import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

// Posts the JSON payload after a delay; the response is handled by PostRetryCallback.
class JsonPostTask(
    private val payload: JSONObject,
    private val retry: Boolean,
) {
    suspend fun post() {
        kotlinx.coroutines.delay(5_000L) // Wait 5 seconds before posting
        
        val jsonStr = payload.toString()
        val requestBody = jsonStr.toRequestBody("application/json;charset=utf-8".toMediaType())
        
        val osVersion = android.os.Build.VERSION.RELEASE
        // Semicolons are stripped from the brand, which is then sent in two separate query
        // parameters.
        val deviceName = android.os.Build.BRAND.replace(";", "")
        
        val url = HttpClientProvider.url("https://api.example/chairmen/flynn") +
                "?shaw=" + osVersion +
                "&terminus=" + deviceName +
                "&nov=incense" +
                "&soiree=" + deviceName

        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .headers(headersOf("shaw", osVersion, "boatmen", System.currentTimeMillis().toString()))
            .build()

        val callback = PostRetryCallback(payload, retry)
        // enqueue returns at once, so post() finishes before any response reaches the callback.
        HttpClientProvider.okHttpClient.newCall(request).enqueue(callback)
    }
}
