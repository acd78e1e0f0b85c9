/*
 * Base activity that hides the system bars and, on the main looper, polls the connectivity service
 * once a second. While no cellular, Wi-Fi or Ethernet transport is reported, it keeps a single
 * non-cancelable dialog on screen; when a transport returns, it hides that dialog. The polling
 * runnable posts itself again on every tick, so it keeps running until onDestroy clears the
 * handler.
 */
package app.callchat

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pola.videollamada.batman.MainActivity
import com.pola.videollamada.batman.R

// Checks connectivity every second and shows a blocking dialog while there is no network
open class NetworkMonitorActivity : AppCompatActivity() {
   /**
    * Built on the first offline tick and reused afterwards, so at most one dialog exists.
    */
   var noInternetDialog: AlertDialog? = null
   val handler: Handler = Handler(Looper.getMainLooper())
   /**
    * Nothing here posts to it; onDestroy only clears it.
    */
   val cleanupHandler: Handler = Handler(Looper.getMainLooper())

   /**
    * Starts MainActivity with REQUEST_REVIEW set to false before the default back handling runs.
    */
   override fun onBackPressed() {
      val intent = Intent(this, MainActivity::class.java)
      intent.putExtra("REQUEST_REVIEW", false)
      this.startActivity(intent)
      super.onBackPressed()
   }

   public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Sticky immersive mode lets a swipe show the bars for a moment, after which they hide
      // again.
      this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
      // The first check runs one second after creation, not at once.
      this.handler.postDelayed(object : Runnable {
         override fun run() {
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // A null capability set counts as offline.
            val connected = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                  || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                  || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            if (!connected) {
               // Called on every offline tick, so it runs once a second for as long as the network
               // stays down.
               onPause()
               if (noInternetDialog == null) {
                  val builder = AlertDialog.Builder(this@NetworkMonitorActivity)
                  val inflater = layoutInflater
                  // Not cancelable, so a back press or an outside touch cannot close the dialog
                  // while offline.
                  noInternetDialog = builder.setCancelable(false)
                        .setView(inflater.inflate(R.layout.popup_no_internet, null)).create()
               }
               noInternetDialog?.show()
            } else {
               // onResume runs only when the dialog is actually showing, which means once per
               // recovery and not on every connected tick.
               if (noInternetDialog?.isShowing == true) {
                  onResume()
                  // hide keeps the dialog instance, so the next outage shows the same one.
                  noInternetDialog?.hide()
               }
            }

            handler.postDelayed(this, 1000L)
         }
      }, 1000L)
   }

   public override fun onDestroy() {
      super.onDestroy()
      // Without this the self-posting runnable keeps firing after destroy and keeps the activity
      // reachable.
      this.handler.removeCallbacksAndMessages(null)
      this.cleanupHandler.removeCallbacksAndMessages(null)
      noInternetDialog?.dismiss()
   }
}
