/*
 * Turns incoming Firebase Cloud Messaging messages that carry a data payload into one system
 * notification. onMessageReceived reads the link URL and protocol code from the data map and
 * passes them, with the title, body and image URL, to sendNotification. That method picks the
 * activity to open from the app's foreground state and the start page and brand read through
 * DBManager. It then packs the link values as extras, may download the image, and posts the
 * notification.
 */
package com.welvara.cuv.app.push

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welvara.cuv.R
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.app.view.splash.SplashAct
import com.welvara.cuv.app.view.web.WebAct
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.Log

import java.io.InputStream
import java.net.URL

class FirebaseMsgService : FirebaseMessagingService() {

    /**
     * Keys used both in the incoming data map and as intent extras, so the opened activity
     * receives the link values under the same names.
     */
    companion object {
        const val PARAM_PUSH_PRTCL_CD = "lnkPrtclSctCd"
        const val PARAM_PUSH_LINK_URL = "lnkUrl"
    }


    /**
     * Returns false when any foreground-importance process lists this app's package name, and true
     * in every other case, including when no process matches.
     */
    private fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        for (processInfo in runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == context.packageName) {
                        isInBackground = false
                    }
                }
            }
        }

        return isInBackground
    }

    /**
     * Any exception while building the intent, the channel or the notification is caught and
     * printed, so a failed message shows nothing. A null title or body becomes empty, and a null
     * image URL becomes empty so the download is skipped.
     */
    private fun sendNotification(noti: RemoteMessage.Notification?, lnkUrl: String?, lnkPrtclSctCd: String?) {

        Log.d( "title -> " + noti?.title )
        Log.d( "body -> " + noti?.body )
        Log.d( "imageUrl -> " + noti?.imageUrl.toString() )
        Log.d( "lnkUrl -> " + lnkUrl )
        Log.d( "lnkPrtclSctCd -> " + lnkPrtclSctCd )

        val title = noti?.title ?: ""
        val body = noti?.body ?: ""
        val imageUrl = noti?.imageUrl ?: ""

        try {

            val isBackground = isAppIsInBackground(applicationContext)

            val intent: Intent

            // In the background the app opens SplashAct; in the foreground a screen is chosen from
            // the stored settings.
            if (isBackground) {
                intent = Intent(this, SplashAct::class.java)
            } else {

                val startPage = DBManager.getStartPage()

                // Only start page 2 leads to a brand-specific activity: with brand TYPE_GHQ, for
                // example, it opens GHQMainAct. Any other start page, or an unknown brand, opens
                // WebAct.
                intent = when {
                    startPage==2 -> { // MAIN
                        when (DBManager.getBrand()) {
                            TYPE_HMC -> { // hmc
                                Intent(this, HMCMainAct::class.java)
                            }
                            TYPE_GHQ -> { // ghq
                                Intent(this, GHQMainAct::class.java)
                            }
                            else -> {
                                Intent(this, WebAct::class.java)
                            }
                        }
                    }
                    else -> {
                        Intent(this, WebAct::class.java)
                    }
                }

            }

            // The link values are passed on even when the data map lacked them, as empty strings.
            val bundle = Bundle()
            bundle.putString(
                PARAM_PUSH_LINK_URL,
                lnkUrl
            )
            bundle.putString(
                PARAM_PUSH_PRTCL_CD,
                lnkPrtclSctCd
            )

            intent.putExtras(bundle)
            // If the target activity is already in the task, the activities above it are closed
            // instead of a new copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // FLAG_IMMUTABLE is required from Android 12 when targeting it. The extras set above
            // cannot be changed by whoever fires the intent. FLAG_UPDATE_CURRENT puts this
            // message's extras into a PendingIntent still held by an earlier notification.
            val pendingIntent = PendingIntent.getActivity(
                this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )



            // Stays null when there is no URL or when the download or decoding fails. An
            // unreachable URL, for example, is caught by the inner catch, so a text-only
            // notification is still posted.
            var bitmap: Bitmap? = null

            if (imageUrl.toString().isNotEmpty()) {
                try {
                    val url = URL(imageUrl.toString())
                    val input: InputStream = url.openConnection().getInputStream()
                    bitmap = input.use { BitmapFactory.decodeStream(it) }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The builder and the channel below share this fixed ID, so every notification from
            // here goes to one channel.
            val channelId = "channel_id"
            val channelName = "channel_name"

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // With a bitmap, the expanded view shows the picture with the body as summary; without
            // one, it shows the full body text.
            val notificationBuilder = if (bitmap != null) {
                NotificationCompat.Builder(this, channelId)
                    .setContentTitle(title)
                    .setSmallIcon(R.drawable.noti_icon)
                    .setLargeIcon(bitmap)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setColorized(true)
                    .setColor(Color.WHITE)
                    .setSound(soundUri)
                    .setStyle(NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setBigContentTitle(title)
                        .setSummaryText(body))
                    .setContentIntent(pendingIntent)

            } else {
                NotificationCompat.Builder(this, channelId)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                    .setSmallIcon(R.drawable.noti_icon)
                    .setLargeIcon(bitmap as Bitmap?)
                    .setAutoCancel(true)
                    .setColorized(true)
                    .setColor(Color.WHITE)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)
            }

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26; recreating an existing ID does not add a second
            // channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(channel)
            }

            DBManager.withDB().setProperty("IS_PUSH_ALARM", "Y")
            // The ID is fixed at 0, so each message replaces the notification left by the previous
            // one.
            notificationManager.notify(0, notificationBuilder.build())

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Messages with an empty data map are ignored, even if they have a notification part.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(remoteMessage.data.toString())
            sendNotification(remoteMessage.notification, remoteMessage.data[PARAM_PUSH_LINK_URL].orEmpty(), remoteMessage.data[PARAM_PUSH_PRTCL_CD].orEmpty())
        }
    }

    override fun onNewToken(token: String) {
        // 토큰 갱신 수신
        DBManager.withDB().setProperty("FCM_TOKEN", token)
    }
}
