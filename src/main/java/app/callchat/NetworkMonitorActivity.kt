package app.callchat

import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.pola.videollamada.batman.MainActivity
import com.pola.videollamada.batman.R

// Checks connectivity every second and shows a blocking dialog while there is no network
open class NetworkMonitorActivity : AppCompatActivity() {
   /**
    * Stays null until the first offline check, then is kept and reused.
    */
   var noInternetDialog: AlertDialog? = null
   val handler: Handler = Handler(Looper.getMainLooper())
   val cleanupHandler: Handler = Handler(Looper.getMainLooper())

   override fun onBackPressed() {
      val intent = Intent(this, MainActivity::class.java)
      intent.putExtra("REQUEST_REVIEW", false)
      this.startActivity(intent)
      super.onBackPressed()
   }

   public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // 4102 combines the immersive-sticky, fullscreen and hide-navigation system UI flags.
      this.window.decorView.systemUiVisibility = 4102
      this.handler.postDelayed(object : Runnable {
         override fun run() {
            val manager = getSystemService("connectivity") as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // Transports 0, 1 and 3 are cellular, Wi-Fi and ethernet; a null capability set counts
            // as offline.
            val connected = networkCapabilities != null && (networkCapabilities.hasTransport(0)
                  || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3))
            if (!connected) {
               // The lifecycle callbacks are called directly while offline. They are not the
               // system's own transitions.
               onPause()
               if (noInternetDialog == null) {
                  val builder = AlertDialog.Builder(this@NetworkMonitorActivity)
                  val inflater = layoutInflater
                  noInternetDialog = builder.setCancelable(false)
                        .setView(inflater.inflate(R.layout.popup_no_internet, null)).create()
               }
               // Showing again while already shown has no further effect, so this can run on every
               // tick.
               noInternetDialog?.show()
            } else {
               if (noInternetDialog?.isShowing == true) {
                  onResume()
                  // The dialog is hidden, not dismissed, so the same instance can be shown again.
                  noInternetDialog?.hide()
               }
            }

            // Reschedules itself every second until onDestroy clears the handler.
            handler.postDelayed(this, 1000L)
         }
      }, 1000L)
   }

   public override fun onDestroy() {
      super.onDestroy()
      this.handler.removeCallbacksAndMessages(null)
      this.cleanupHandler.removeCallbacksAndMessages(null)
      noInternetDialog?.dismiss()
   }
}
