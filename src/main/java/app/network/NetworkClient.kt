package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

// Sends tracking events: each payload is posted by its own JsonPostTask on the IO dispatcher.
object NetworkClient {
    /**
     * With SupervisorJob, one failed post cancels neither the scope nor the other posts.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun send(payload: JSONObject, retry: Boolean) {
        // send returns at once; the post itself runs later on the IO dispatcher.
        scope.launch { JsonPostTask(payload, retry).post() }
    }
}
