/*
 * Drives the V2Ray core inside the VPN service and trades state with the app through broadcasts
 * that carry an int key. startV2rayPoint puts the service in the foreground, loads the config into
 * v2rayPoint and runs it; on success it establishes the tunnel and reports 31, and a core that
 * does not come up reports 32 and stops the service. While the core runs, serviceReceiver answers
 * state queries and stop requests sent on ACTION_SERVICE. The service is reached only through the
 * soft reference in serviceControl, so the receiver and startV2rayPoint do nothing once it is null
 * or cleared.
 */
package vpn

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.vpn.notification.VpnNotifier
import com.vl.vlibrary.service.V2RayVpnService
import compat.ReceiverRegistrar
import config.ConditionalProperty
import config.LogTag
import libv2ray.V2RayPoint
import java.io.Serializable
import java.lang.ref.SoftReference

/** Runs the V2Ray core for the VPN service and reports its state to the app. */
object VpnContext {
    private const val ACTION_SERVICE = "com.v2ray.ang.action.service"
    private const val ACTION_ACTIVITY = "com.v2ray.ang.action.activity"

    /**
     * A soft reference can be cleared under memory pressure, after which starts and received
     * messages are dropped without error.
     */
    var serviceControl: SoftReference<VpnServiceContext>? = null
    val v2rayPoint = V2RayPoint()
    /**
     * Set before the core runs, so it holds the config even when that start then fails.
     */
    var currentConfig: VpnConfig? = null

    /** Messages to the service: key 1 asks for the state (answered 11 / 12), key 4 stops it. */
    val serviceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A null or cleared reference drops the message.
            val service = serviceControl?.get() as V2RayVpnService? ?: return
            when (intent.getIntExtra("key", 0)) {
                // 11 means the core is running and 12 that it is not; the answer goes out on
                // ACTION_ACTIVITY. A missing key reads as 0 and, like any key other than 1 and 4,
                // is ignored.
                1 -> send(service, ACTION_ACTIVITY, if (v2rayPoint.isRunning) 11 else 12)
                4 -> service.stopV2Ray(true)
            }
        }
    }

    fun startV2rayPoint(config: VpnConfig) {
        val service = serviceControl?.get() as V2RayVpnService? ?: return
        // A service started with startForegroundService must go foreground whatever follows.
        service.startForeground(1, buildNotification(service).build())
        // A second start while the core runs keeps the first config; only the foreground
        // notification is rebuilt.
        if (v2rayPoint.isRunning) return
        currentConfig = config
        ReceiverRegistrar.register(service, serviceReceiver, IntentFilter(ACTION_SERVICE))
        v2rayPoint.setConfigureFileContent(config.config)
        try {
            // A failure here is only logged; success is judged by isRunning right after.
            v2rayPoint.runLoop(false)
        } catch (e: Exception) {
            Log.d(LogTag.getTag(), e.toString())
        }
        if (!v2rayPoint.isRunning) {
            send(service, ACTION_ACTIVITY, 32)
            service.stopV2Ray(true)
            return
        }
        service.establishVpn()
        // A failed establishment has already stopped the service (and dropped the builder).
        if (VpnNotifier.notificationBuilder == null) return
        VpnNotifier.startSubscription()
        send(service, ACTION_ACTIVITY, 31)
    }

    /** Asks the running service to stop (key 4). */
    fun stopV2rayPoint() {
        // Sent from ConditionalProperty.context, so it needs no service reference; the service's
        // receiver acts on key 4.
        send(ConditionalProperty.context, ACTION_SERVICE, 4)
    }

    private fun buildNotification(service: V2RayVpnService): NotificationCompat.Builder {
        val channel = ConditionalProperty.channelName
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= 26) {
            (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_LOW))
        }
        // Tapping the notification sends "HOME" to the app's receiver, which opens the main screen.
        val home = PendingIntent.getBroadcast(
            service, VpnState.requestCode++,
            Intent("HOME").setClass(service, ConditionalProperty.receiverClass),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(service, channel)
            .setSmallIcon(ConditionalProperty.notifyIcon)
            .setContentTitle(ConditionalProperty.notificationTitle)
            .setCustomContentView(ConditionalProperty.remoteViews)
            .setContentIntent(home)
            .setOngoing(true)
        // Kept for VpnNotifier to update the ongoing notification; startV2rayPoint reads it after
        // establishVpn to tell whether the tunnel came up.
        VpnNotifier.notificationBuilder = builder
        return builder
    }

    private fun send(context: Context, action: String, key: Int) {
        val intent = Intent(action)
        // setPackage keeps the broadcast inside this app.
        intent.setPackage(context.packageName)
        intent.putExtra("key", key)
        // Every message carries the same content extra, so receivers tell messages apart by key
        // alone.
        intent.putExtra("content", "" as Serializable)
        context.sendBroadcast(intent)
    }
}
