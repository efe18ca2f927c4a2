/*
 * Runs the app's opening screen. On creation it shows the layout, creates the shared
 * ConsentManager once, and asks it for the consent status. Results go to a ClickHandler on success
 * or a ConsentFailureListener on failure, and both wrap the same StartupCallback. onPause and
 * onResume freeze and restart the timed items in pauseController, using needsRetry to pass state
 * from one to the other. The remaining methods open StartActivity, check connectivity, or show a
 * dialog with retry and exit buttons.
 */
package com.solderio.video.maker.activity

import base.BaseActivity
import privacy.ConsentManager
import com.google.android.ump.ConsentDebugSettings
import compat.EdgeToEdgeHelper
import com.google.android.ump.ConsentRequestParameters
import control.ClickHandler
import control.PauseController
import control.TimedItem
import events.ConsentFailureListener
import app.player.media.MediaListener
import app.ui.DialogClickListener
import app.ui.StartupCallback

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : BaseActivity() {
    /**
     * Taken from the shared ConsentManager singleton in onCreate; reading it before then throws.
     */
    lateinit var store: ConsentManager
    @JvmField var dialog: Dialog? = null
    /**
     * Set by onPause and read by onResume, so a resume only restarts what this activity itself
     * paused.
     */
    var needsRetry = false
    @JvmField val mobileAdsInitCalled = AtomicBoolean(false)
    @JvmField val consentGathered = AtomicBoolean(false)

    init {
        Handler(Looper.getMainLooper())
    }

    @JvmField val pauseController = PauseController(
        MediaListener(1, this)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(0x7F0D0026)

        // Replaced with a new empty list on every onCreate, so the companion-level list never
        // carries data over from an earlier instance.
        listDataArrayListMain = ArrayList()
        val context = applicationContext

        // Double-checked so only one ConsentManager is built. The second check covers a thread that
        // set it while this one waited for the lock.
        if (ConsentManager.instance == null) {
            synchronized(ConsentManager.lock) {
                if (ConsentManager.instance == null) {
                    ConsentManager.instance = ConsentManager(context)
                }
            }
        }

        // Cannot be null here because the block above has just set it if it was missing.
        store = ConsentManager.instance!!

        val startupCallback = StartupCallback(this)
        val debugSettings = ConsentDebugSettings.Builder(this).build()

        // The debug settings are built with no options added.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false).setConsentDebugSettings(debugSettings)
            .build()

        val handler = ClickHandler(this,3, startupCallback)
        val onFailure = ConsentFailureListener(11, startupCallback)

        store.consentInfo.request(this, params, handler, onFailure)
    }


    override fun onPause() {
        try {
            super.onPause()
            // True only when the controller was running, so a pause that found it already paused
            // leaves resuming to whoever paused it.
            this.needsRetry = !pauseController.paused
            // Store the time left for each pending item and drop the scheduled callbacks.
            if (!pauseController.paused) {
                pauseController.paused = true
                // Loops over a copy so the live queue is not iterated directly; e.g. dueTime 5000
                // at uptime 3200 stores remaining 1800, and an overdue item gets a negative value.
                val list = pauseController.queue.items.clone() as ArrayList<TimedItem>
                for (item in list) {
                    item.remaining = item.dueTime - SystemClock.uptimeMillis()
                }
                list.size
                // A null token removes every pending callback and message on that handler.
                pauseController.handler.removeCallbacksAndMessages(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Exceptions from resuming are printed rather than allowed to crash the activity.
            if (this.needsRetry) {
                this.pauseController.resume()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openStartActivity() {
        startActivity(Intent(this, StartActivity::class.java))
        // API 34 and up uses the helper; older versions fall back to a fade in and a fade out.
        if (Build.VERSION.SDK_INT >= 34) {
            EdgeToEdgeHelper.applyTransition(this)
        } else {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        // Finishing removes this screen, so pressing back from StartActivity does not return here.
        finish()
    }

    /**
     * Returns false when there is no active network, and otherwise returns its connected state.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(
            "connectivity"
        ) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo != null) {
            val activeNetworkInfo =
                connectivityManager.activeNetworkInfo
            return activeNetworkInfo!!.isConnected
        }
        return false
    }

    fun showConnectionDialog() {
        val retryDialog = Dialog(this, 0x7F130316)
        // Kept in a field so other code can reach the dialog after it is shown.
        this.dialog = retryDialog
        retryDialog.requestWindowFeature(1)
        // A ColorDrawable of 0 is fully transparent, so only the layout's own shapes are visible.
        retryDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        // Back and outside touches are ignored, so the user must choose one of the two buttons.
        retryDialog.setCancelable(false)
        retryDialog.setContentView(0x7F0D00BE)
        val retryButton = retryDialog.findViewById<TextView>(0x7F0A0126)
        val exitButton = retryDialog.findViewById<TextView>(0x7F0A00CD)

        // Both buttons use the same listener class, told apart by the second argument.
        retryButton.setOnClickListener(DialogClickListener(this,0))
        exitButton.setOnClickListener(DialogClickListener(this,1))

        retryDialog.show()
    }

    companion object {
        lateinit var listDataArrayListMain: ArrayList<Any>
    }
}
