package app.vpn.notification

import android.app.NotificationManager
import android.content.Context.NOTIFICATION_SERVICE
import androidx.core.app.NotificationCompat
import com.vl.vlibrary.service.V2RayVpnService
import config.ConditionalProperty as NotificationResources
import rx.Observable
import rx.Subscription
import vpn.VpnContext
import java.util.concurrent.TimeUnit

object VpnNotifier {

    /**
     * The same id goes to every notify call, so each refresh replaces the one notification instead
     * of adding another.
     */
    private const val NOTIFICATION_ID = 1

    /**
     * Until this is set, updateNotification does nothing at all.
     */
    var notificationBuilder: NotificationCompat.Builder? = null

    var notificationManager: NotificationManager? = null

    /**
     * This preformatted text is shown as it is, and the next refresh picks up whatever value was
     * last assigned.
     */
    var uploadSpeed = "0.0Mb/s"

    var downloadSpeed = "0.0Mb/s"

    /**
     * A non-null value marks a refresh loop as already running, so repeated start calls never
     * stack timers.
     */
    var subscription: Subscription? = null

    // Starts the periodic notification refresh while the core is running
    fun startSubscription()
    {
        if (subscription == null)
            // If the core is not yet running, nothing starts and a later call is needed.
            if (VpnContext.v2rayPoint.isRunning)
                subscription = Observable.interval(1, TimeUnit.SECONDS).subscribe {
                    updateNotification()
                }
    }

    fun updateNotification() {
        if (notificationBuilder != null) {
            val remoteViews = NotificationResources.remoteViews
            if (remoteViews != null) {
                with(remoteViews) {
                    // View ids are looked up by name on each refresh, so the layout must define
                    // views named name, download, upload and icon.
                    val nameId = NotificationResources.context.resources.getIdentifier("name", "id", NotificationResources.context.packageName)
                    setTextViewText(nameId, VpnContext.currentConfig?.name)
                    val downloadId = NotificationResources.context.resources.getIdentifier("download", "id", NotificationResources.context.packageName)
                    setTextViewText(downloadId, downloadSpeed)
                    val uploadId = NotificationResources.context.resources.getIdentifier("upload", "id", NotificationResources.context.packageName)
                    setTextViewText(uploadId, uploadSpeed)
                    // The icon is only updated when a bitmap is present.
                    NotificationResources.bitmap?.let { setImageViewBitmap(NotificationResources.context.resources.getIdentifier("icon", "id", NotificationResources.context.packageName), it) }
                }
                notificationBuilder?.setCustomContentView(NotificationResources.remoteViews)
            } else {
                // With the default speeds this gives "0.0Mb/s↑  0.0Mb/s↓", used both as the title
                // and as the expanded text.
                val updateText = "$uploadSpeed↑  $downloadSpeed↓"
                notificationBuilder?.let { builder ->
                    val bigText = NotificationCompat.BigTextStyle()
                    bigText.bigText(updateText)
                    builder.setStyle(bigText)
                    builder.setContentTitle(updateText)
                }

            }

            // The manager is taken lazily from the running service; with no service it stays null,
            // notify is skipped, and the next tick tries again.
            if (notificationManager == null) {
                val vpnService = VpnContext.serviceControl?.get()
                if (vpnService != null) {
                    notificationManager =
                        (vpnService as V2RayVpnService).getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                }
            }

            // The builder is rebuilt on each tick so the changed views or text take effect.
            notificationManager?.notify(
                NOTIFICATION_ID,
                notificationBuilder?.build()
            )
        }
    }
}
