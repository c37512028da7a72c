package app.network

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

// Answer of a tracking POST: a failed or refused post is sent once more when retry is set.
class PostRetryCallback(private val payload: JSONObject, private val retry: Boolean) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // The resend passes retry false, so a payload is posted at most twice.
        if (retry) NetworkClient.send(payload, false)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response in every case.
        response.use { if (!it.isSuccessful && retry) NetworkClient.send(payload, false) }
    }
}
