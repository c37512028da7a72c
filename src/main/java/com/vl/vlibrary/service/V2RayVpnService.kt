package com.vl.vlibrary.service

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LocalSocket
import android.net.LocalSocketAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.StrictMode
import android.util.Base64
import android.util.Log
import config.ConditionalProperty
import config.LogTag
import vpn.VpnConfig as MyServerConfig
import app.vpn.notification.VpnNotifier
import go.Seq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import libv2ray.Libv2ray
import vpn.VpnContext
import vpn.VpnServiceContext
import vpncompat.VpnBuilderCompat
import java.io.File
import java.io.Serializable
import java.lang.ref.SoftReference

class V2RayVpnService : VpnService(), VpnServiceContext {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Set only by establishVpn; until then any access throws, which each close call here catches.
     */
    private lateinit var mInterface: ParcelFileDescriptor
    /**
     * True once the interface is established; the watcher thread reads it to decide whether to
     * restart tun2socks.
     */
    private var isRunning = false

    /**
     * The underlying network must offer internet and must not be restricted.
     */
    private val networkRequestProvider by lazy {
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .build()
    }
    private val connectivityProvider by lazy {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    /**
     * Keeps the VPN's underlying network in step with the system: onAvailable sets the new
     * network, while onLost passes null so the VPN follows the default network.
     */
    private val networkCallbackProvider by lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                setUnderlyingNetworks(arrayOf(network))
            }

            override fun onLost(network: Network) {
                setUnderlyingNetworks(null)
            }
        }
    }

    private lateinit var process: Process
    fun startTun2Socks() {
        val cmd = arrayListOf(
            File(this.applicationContext.applicationInfo.nativeLibraryDir, "libtun2socks.so").absolutePath,
            "--netif-ipaddr", "26.26.26.2",
            "--netif-netmask", "255.255.255.252",
            "--socks-server-addr", "127.0.0.1:" + "10808".toInt(),
            "--tunmtu", "1500",
            "--sock-path","sock_path",
            "--enable-udprelay",
            "--loglevel", "notice"
        )
        Log.d(packageName, cmd.toString())
        try {
            val proBuilder = ProcessBuilder(cmd)
            // Merges stderr into stdout.
            proBuilder.redirectErrorStream(true)
            process = proBuilder
                .directory(applicationContext.filesDir)
                .start()

            // Restarts tun2socks when it exits while the VPN is still running
            Thread {
                process.waitFor()
                if (isRunning) {
                    // Each new process opens its own socket, so the restart runs
                    // startTunnelSession again to resend the TUN descriptor.
                    startTun2Socks()
                }
            }.start()

            Log.d(packageName, process.toString())
            // Called right after start; the retry loop covers the time before tun2socks has
            // created its socket.
            startTunnelSession()
        } catch (e: Exception) {
            Log.d(packageName, e.toString())
        }
    }

    fun stopV2Ray(isForced: Boolean) {
        // Cleared first so the watcher thread does not restart the process destroyed below.
        isRunning = false
        // The callback is requested only on P and later in establishVpn, so removal is guarded the
        // same way; removing an unregistered callback throws, and that is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val connectivity = connectivityProvider
                connectivity.unregisterNetworkCallback(networkCallbackProvider)
            } catch (e: Exception) {
            }
        }
        try {
            Log.d(packageName, "tun2socks destroy")
            // If tun2socks never started, the lateinit process throws here and the error is
            // logged.
            process.destroy()
        } catch (e: Exception) {
            Log.d(packageName, e.toString())
        }

        // Runs only while the soft reference from onCreate still holds the service.
        VpnContext.serviceControl?.get()?.let { serviceControl ->
            val context: Context = serviceControl as V2RayVpnService
            if (VpnContext.v2rayPoint.isRunning) {
                // stopLoop runs in a background coroutine, not on the caller's thread.
                GlobalScope.launch(Dispatchers.Default) {
                    try {
                        VpnContext.v2rayPoint.stopLoop()
                    } catch (e: Exception) {
                        Log.d(LogTag.getTag(), e.toString())
                    }
                }
            }
            try {
                val intent = Intent()
                intent.action = "com.v2ray.ang.action.activity"
                intent.setPackage(context.packageName)
                // Key 41 goes to the activity action that DoApp registered
                // ConditionalProperty.messageReceiver for.
                intent.putExtra("key", 41)
                intent.putExtra("content", "" as Serializable)
                context.sendBroadcast(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The same notification cleanup that onDestroy performs.
            VpnContext.serviceControl?.get()?.let {
                (it as V2RayVpnService).stopForeground(true)
                VpnNotifier.notificationBuilder = null
                VpnNotifier.subscription?.unsubscribe()
                VpnNotifier.subscription = null
            }
            try {
                context.unregisterReceiver(VpnContext.serviceReceiver)
            } catch (e: Exception) {
                Log.d(LogTag.getTag(), e.toString())
            }
        }
        // Only a forced stop ends the service and closes the TUN interface; otherwise both stay in
        // place.
        if (isForced) {
            stopSelf()
            try {
                mInterface.close()
            } catch (ignored: Exception) {
            }
        }
    }

    fun startTunnelSession() {
        val fd = mInterface.fileDescriptor
        val name = File(applicationContext.filesDir, "sock_path").absolutePath
        Log.d(packageName, name)
        // Hands the TUN file descriptor to tun2socks over its local socket. tun2socks creates that
        // socket only after it has started, so the connect is tried again, waiting longer each time.
        GlobalScope.launch(Dispatchers.IO) {
            var tries = 0
            while (true) try {
                // The delay doubles: tries 0 to 5 wait 50, 100, 200, 400, 800 and 1600 ms. After
                // the sixth failure tries becomes 6, which is more than 5, so it gives up after
                // about 3.15 seconds in total.
                Thread.sleep(50L shl tries)
                LocalSocket().use { socket ->
                    socket.connect(LocalSocketAddress(name, LocalSocketAddress.Namespace.FILESYSTEM))
                    socket.setFileDescriptorsForSend(arrayOf(fd))
                    // The descriptor set above travels with the next write, so one byte is written
                    // to carry it.
                    socket.outputStream.write(42)
                }
                break
            } catch (e: Exception) {
                Log.d(packageName, e.toString())
                if (++tries > 5) break
            }
        }
    }

    fun establishVpn() {
        // prepare returns an Intent when the user has not yet consented, so nothing is built.
        if (prepare(this) != null) {

            return
        }

        val builder = Builder()
        builder.setMtu(1500)
        builder.addAddress("26.26.26.1", 30)

        // A /0 route sends all IPv4 traffic into the tunnel.
        builder.addRoute("0.0.0.0", 0)

        builder.addDnsServer("1.1.1.1")
        builder.setSession(VpnContext.currentConfig?.name ?: "")

        // A non-empty list limits the VPN to these apps; with an empty list every app is routed.
        ConditionalProperty.allowedApps.forEach {
            builder.addAllowedApplication(it)
        }
        // Closes any previous interface before a new one is made; on the first call the field is
        // uninitialized, and the exception is ignored.
        try {
            mInterface.close()
        }
        catch (e: Exception){
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val connectivity =
                    connectivityProvider
                connectivity.requestNetwork(
                    networkRequestProvider,
                    networkCallbackProvider
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            VpnBuilderCompat.configure(builder)
        }

        try {
            // establish returns null when the app is not prepared; !! turns that into an
            // exception, which leads to a forced stop.
            mInterface = builder.establish()!!
            isRunning = true
            startTun2Socks()
        } catch (e: Exception) {
            e.printStackTrace()
            stopV2Ray(true)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Allows disk and network access on the main thread.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build()
        )
        // Other code reaches this service through VpnContext.serviceControl.
        val reference = SoftReference<VpnServiceContext>(this)
        VpnContext.serviceControl = reference

        // Gives go.Seq the application context before Libv2ray is used.
        Seq.setContext((reference.get() as V2RayVpnService?)?.applicationContext)
        val context: Context? = reference.get() as V2RayVpnService?
        val process: String =
            if (context == null) {
                ""
            } else {
                (context.getExternalFilesDir("assets")
                    ?: context.getDir("assets", MODE_PRIVATE)).absolutePath
            }
        // The UTF-8 bytes are padded or cut to exactly 32 bytes, then encoded as URL-safe Base64
        // without padding.
        val key = "android_id".toByteArray(charset("UTF-8")).copyOf(32)
        Libv2ray.initV2Env(process, Base64.encodeToString(key, Base64.NO_PADDING or Base64.URL_SAFE))
    }

    override fun onDestroy() {
        super.onDestroy()
        VpnContext.serviceControl?.get()?.let {
            (it as V2RayVpnService).stopForeground(true)
            VpnNotifier.notificationBuilder = null
            VpnNotifier.subscription?.unsubscribe()
            VpnNotifier.subscription = null
        }
    }

    override fun onRevoke() {
        // Called when the VPN permission is taken away; the forced stop also closes the interface.
        stopV2Ray(true)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart after the process was killed brings no intent, and so no server to start.
        intent ?: return START_STICKY
        // The extra is cast to VpnConfig; if the extra is missing or of another type, the cast
        // throws.
        VpnContext.startV2rayPoint(
            intent.getSerializableExtra("config") as MyServerConfig
        )
        // Asks the system to recreate the service after it is killed, which leads to the
        // null-intent case above.
        return START_STICKY

    }
}
