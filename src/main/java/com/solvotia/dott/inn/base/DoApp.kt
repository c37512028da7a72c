/*
 * Sets up process-wide state when the application starts. It stores itself in the companion,
 * builds the notification layout, and fills ConditionalProperty with context, icon, receiver
 * class, layout and titles. It then registers the message receiver, which reads context and
 * messageReceiver from ConditionalProperty, so those fields must be set first. After that it
 * broadcasts a service message, starts StartupTask only in the main process, configures Adjust
 * with a user id, registers lifecycle callbacks and initializes LazyHolder.
 */
package com.solvotia.dott.inn.base

import android.app.ActivityManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.widget.RemoteViews
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.android.gms.internal.measurement.BackgroundReturnCallbacks
import com.solvotia.dott.`in`.R
import com.solvotia.dott.inn.base.utils.DoInfo
import com.solvotia.dott.inn.others.DoReceiver
import compat.ReceiverRegistrar
import config.ConditionalProperty
import app.startup.StartupTask
import app.base.UserChecker
import base.AppHolder
import util.LazyHolder
import vpn.VpnState
import java.io.Serializable
import kotlin.properties.Delegates

class DoApp : Application() {
    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws IllegalStateException from
         * Delegates.notNull.
         */
        var app: DoApp by Delegates.notNull()
        @JvmField var info: DoInfo = DoInfo()
        @JvmField val appHolder = AppHolder

        @JvmStatic
        var sessionStarted = false

        @JvmStatic
        var receiverRegistered = false
    }

    private var pendingRequestCode = 0

    private var pendingHandler: Any? = null

    override fun onCreate() {
        super.onCreate()
        // Must come before the next lines, which read app.packageName.
        app = this
        // Notification layout whose button broadcasts "ADD_TIME" back to this package
        val views = RemoteViews(app.packageName, R.layout.notify_vpn)
        val addTimeIntent = Intent("ADD_TIME")
        addTimeIntent.setPackage(app.packageName)
        // Each call takes a new request code from VpnState.requestCode, so FLAG_UPDATE_CURRENT does
        // not overwrite a PendingIntent made with another code; Android 12 and later require a
        // mutability flag.
        val addTimePending = PendingIntent.getBroadcast(
            app,
            VpnState.requestCode++,
            addTimeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.btn, addTimePending)
        ConditionalProperty.context = app
        ConditionalProperty.notifyIcon = R.mipmap.ic_notify
        ConditionalProperty.receiverClass = DoReceiver::class.java
        ConditionalProperty.remoteViews = views
        ConditionalProperty.notificationTitle = "Dott"
        ConditionalProperty.channelName = "Dott"
        ConditionalProperty.isRunning.value = false
        // On API 33 and later, registration goes through ReceiverRegistrar; older versions use the
        // plain Context.registerReceiver call.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverRegistrar.register(
                ConditionalProperty.context,
                ConditionalProperty.messageReceiver,
                IntentFilter("com.v2ray.ang.action.activity")
            )
        } else {
            ConditionalProperty.context.registerReceiver(
                ConditionalProperty.messageReceiver,
                IntentFilter("com.v2ray.ang.action.activity")
            )
        }

        try {
            // Sends key 1 with empty content only to this package through setPackage; a failure is
            // printed and startup goes on.
            val msg = Intent()
            msg.action = "com.v2ray.ang.action.service"
            msg.setPackage(ConditionalProperty.context.packageName)
            msg.putExtra("key", 1)
            msg.putExtra("content", "" as Serializable)
            ConditionalProperty.context.sendBroadcast(msg)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val startupTask = StartupTask(2, this)
        val activityManager =
            (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        // The loop matches both this pid and a process name equal to the package name, so
        // secondary processes with suffixed names never start the task.
        val pid = android.os.Process.myPid()
        // The startup task runs only in the main application process
        for (processInfo in activityManager.runningAppProcesses) {
            if (processInfo.pid == pid && processInfo.processName == packageName) {
                startupTask.start()
                break
            }
        }

        // Logging is suppressed and the start is delayed by 5.5 seconds; the session parameter is
        // added before Adjust.onCreate so it is in place when tracking begins.
        val adjustConfig =
            AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production")
        adjustConfig.setLogLevel(LogLevel.SUPRESS)
        val u_id: String = UserChecker.getOrCreateUserId()
        Adjust.addSessionCallbackParameter("customer_user_id", u_id)

        adjustConfig.setDelayStart(5.5)
        Adjust.onCreate(adjustConfig)
        registerActivityLifecycleCallbacks(BackgroundReturnCallbacks(2, this))
        LazyHolder.initialize()
    }
}
