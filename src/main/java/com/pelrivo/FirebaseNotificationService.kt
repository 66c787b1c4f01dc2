/*
 * Turns Firebase Cloud Messaging deliveries into a notification with a custom layout, and logs
 * token refreshes. Incoming intents reach handleIntent, which sends receive actions to
 * showNotification; onMessageReceived leads to the same method. showNotification fills collapsed
 * and expanded RemoteViews with the message's title and body. It can fetch the message image
 * through downloadBitmap and crop it with makeCircularBitmap. It then posts the result on the
 * "Default" channel, first creating that channel on Android O and later.
 */
package com.pelrivo

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import app.res.DrawableIds2
import app.res.LayoutIds
import app.res.ViewIds

import java.net.HttpURLConnection
import java.net.URL

public class FirebaseNotificationService: FirebaseMessagingService() {
    // Dispatches incoming intents directly instead of using the default handling.
    public override fun handleIntent(intent: Intent): Unit {
        // Both the regular receive action and the direct-boot receive action count as a message,
        // and the extras bundle is wrapped as-is into a RemoteMessage.
        val action = intent.action
        if (action != "com.google.android.c2dm.intent.RECEIVE"
            && action != "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT") {
            if (action == "com.google.firebase.messaging.NEW_TOKEN") {
                // The token is read from the "token" extra and passed to onNewToken, which only
                // logs it.
                onNewToken(intent.getStringExtra("token")!!)
            } else {
                Log.d("FirebaseMessaging", "Unknown intent action: " + intent.action)
            }
        } else {
            showNotification(RemoteMessage(intent.extras))
        }
    }

    public override fun onCreate(): Unit {
        super.onCreate();

        Log.d("FirebaseNotificationService", "onCreate:")

    }

    public override fun onMessageReceived(remoteMessage: RemoteMessage): Unit {
        super.onMessageReceived(remoteMessage)

        Log.d("FirebaseNotificationService", "message received")
        showNotification(remoteMessage)
    }

    public override fun onNewToken(token: String): Unit {
        super.onNewToken(token)
        Log.d("FirebaseNotificationService", "onNewToken: ${token}" )
    }

    /**
     * Fetches the image on the calling thread and decodes it. It returns null when the URL is
     * malformed, the connection or read fails, or the stream cannot be decoded, because every
     * exception is caught and only printed.
     */
    private fun downloadBitmap(imageUrl: String): Bitmap? {
        var bitmap:Bitmap? = null
        try {
            val urlConnection = URL(imageUrl).openConnection() as HttpURLConnection
            urlConnection.doInput = true
            urlConnection.connect()
            val inputStream = urlConnection.inputStream
            bitmap = BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap

    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size, keeping only the pixels inside a circle
     * centred on the image with radius width/2, while everything else stays transparent. For a
     * 120×120 image the circle sits at (60, 60) with radius 60, so the four corners are cut away.
     */
    private fun makeCircularBitmap(bitmap: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(
            bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        paint.isAntiAlias = true
        // Clearing to fully transparent leaves everything outside the circle see-through after
        // compositing.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawCircle(
            (bitmap.width / 2).toFloat(),
            (bitmap.height / 2).toFloat(), (bitmap.width / 2).toFloat(), paint
        )
        // SRC_IN draws the source bitmap only where the destination is already opaque, which is
        // inside the circle drawn just before, so the circle must come first.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    private fun showNotification(message: RemoteMessage) {

        // Both views get the title and body, but only the expanded one gets the open-app button
        // and the image.
        val notificationLayout:RemoteViews = RemoteViews(getPackageName(), LayoutIds.notification_collapsed)
        val notificationLayoutExpanded:RemoteViews = RemoteViews(getPackageName(), LayoutIds.notification_expanded)

        val intent = packageManager.getLaunchIntentForPackage(packageName)!!
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for this
        // launch intent on each call and creates a new one. FLAG_IMMUTABLE keeps the receiver from
        // changing its intent.
        val pendingIntent = PendingIntent.getActivity(this,
            0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        notificationLayoutExpanded.setOnClickPendingIntent(ViewIds.go_app_button, pendingIntent);

        notificationLayout.setTextViewText(ViewIds.notification_title, message.notification!!.title)
        notificationLayout.setTextViewText(ViewIds.notification_body, message.notification!!.body)

        notificationLayoutExpanded.setTextViewText(ViewIds.notification_title, message.notification!!.title)
        notificationLayoutExpanded.setTextViewText(ViewIds.notification_body, message.notification!!.body)

        // The channel id "Default" must match the channel created below, or on Android O and later
        // the notification is not shown.
        val builder = NotificationCompat.Builder(this, "Default")
            .setSmallIcon(DrawableIds2.notification_small_icon)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(notificationLayout)
            .setAutoCancel(true)
            .setCustomBigContentView(notificationLayoutExpanded)
            .setAutoCancel(true)


        var bitmap : Bitmap? = null
        val imageUrl = message.notification!!.imageUrl
        Log.d("FirebaseNotificationService", "$imageUrl")
        // imageUrl is null when the message carries no image; then no download happens and
        // bigPicture is left unset.
        if( imageUrl != null ) {
            bitmap = downloadBitmap(imageUrl.toString())
        }

        if( bitmap != null ) {
            bitmap = makeCircularBitmap(bitmap)
            notificationLayoutExpanded.setImageViewBitmap(ViewIds.bigPicture, bitmap)
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Default",
                "Default channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // Because every message uses the same fixed id, each new notification replaces the one
        // still shown instead of stacking.
        notificationManager.notify(ViewIds.push_notification, builder.build())
    }
}
