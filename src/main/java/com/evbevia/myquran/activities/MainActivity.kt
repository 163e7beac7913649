/*
 * Hosts the app's drawer-based navigation, applies the saved night-mode choice, and manages in-app
 * flexible updates from the Play update library. onCreate wires the toolbar, drawer and
 * NavController, starts an update check, registers an install-state listener and creates the audio
 * notification channel. The listener is registered in onCreate and again in onResume, and removed
 * in onStop, so download-complete events reach the snackbar only while the activity is running.
 * onResume also re-queries the install status to catch a download that finished while the activity
 * was stopped.
 */
package com.evbevia.myquran.activities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.evbevia.myquran.R

class MainActivity : AppCompatActivity() {
    /**
     * Built in onCreate and read with !! in onSupportNavigateUp, so up-navigation needs onCreate
     * to have finished.
     */
    private var appBarConfiguration: AppBarConfiguration? = null
    private lateinit var navigationView: NavigationView
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var listener: InstallStateUpdatedListener
    /**
     * Passed as the request code when the flexible update flow is started.
     */
    val notificationId = 158
    /**
     * Id of the notification channel created in onCreate on API 26 and above.
     */
    val audioChannelId = "Audio_channel"
    companion object{
        /**
         * Ayah position used when the last-reading preferences hold no saved ayah.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // At a top-level destination, navigateUp opens the drawer; elsewhere it pops the back
        // stack, and if neither applies it falls back to the default up handling.
        return appBarConfiguration!!.let { navController.navigateUp(it) || super.onSupportNavigateUp() }
    }

    fun showUpdateDownloadedSnackbar() {
        // Indefinite length keeps the prompt visible until the user acts or it is replaced; the
        // action calls completeUpdate to install the downloaded update.
        Snackbar.make(navigationView, "تم تنزيل التحديث",
            Snackbar.LENGTH_INDEFINITE).apply {
            setAction("ثبت الآن") { appUpdateManager.completeUpdate() }
        }.show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the no-action-bar theme before setContentView, so the layout's toolbar can be
        // installed as the support action bar.
        setTheme(R.style.AppTheme_NoActionBar)
        val sp = getSharedPreferences("settingPrefs", Context.MODE_PRIVATE)
        val themes = resources.getStringArray(R.array.themes)
        val selectedTheme = sp.getString("theme", "تلقائي")
        // Compares the stored choice with the first three entries of the themes array; a value
        // matching none of them leaves the current night mode unchanged.
        when (selectedTheme) {
            themes[0] -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            themes[1] -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            themes[2] -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.nav_view)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val topLevelDestinationIds = hashSetOf(
            R.id.navigation_quran,
            R.id.navigation_audio_search,
            R.id.navigation_lastOpened,
            R.id.navigation_agzaa,
            R.id.navigation_sebha,
            R.id.navigation_qiblah,
            R.id.navigation_du3a2,
            R.id.navigation_names,
            R.id.navigation_settings,
            R.id.navigation_about,
        )
        // Destinations in this set show the drawer icon instead of an up arrow, and the drawer
        // layout is what navigateUp opens.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds).setOpenableLayout(drawerLayout).build()
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        // Get NavController from the NavHostFragment.
        val navController = navHostFragment!!.navController
        // Setup the action bar with the NavController and the AppBarConfiguration.
        setupActionBarWithNavController(navController, appBarConfiguration!!)
        // Setup the navigation view with the NavController.
        navigationView.setupWithNavController(navController)

        // Obtain the AppUpdateManager from the factory.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Starts the flexible flow only when an update is available and that update type is
        // allowed; otherwise nothing is shown.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.FLEXIBLE, this@MainActivity, notificationId
                )
            }
        }
        // A failed update query is only logged, so startup continues normally.
        appUpdateInfoTask.addOnFailureListener { it.printStackTrace() }
        // Fires on each install-state change but reacts only when the download has finished.
        listener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateDownloadedSnackbar()
            }
        }
        appUpdateManager.registerListener(listener)
        // Audio Notification Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance lets the channel post audio notifications without sound. Recreating a
            // channel that already exists with the same id does not add a second one.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(audioChannelId, "Quran Audio", importance)
            channel.description = "Surah Audio Notification Channel"
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        // Navigate to the audio search with the surah name when opened with the search audio action.
        if ("search_audio_action" == intent.action) {
            // If the extra is missing, the bundle carries a null surah_name to the audio search
            // destination.
            val surahName = intent.getStringExtra("surahName")
            val args = bundleOf("surah_name" to surahName)
            navController.navigate(R.id.action_global_navigation_audio_search, args, null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.lastReading -> {
                // Restores the last reading position. With nothing saved, it opens surah number
                // "1" at ayah DEFAULT_VALUE (0).
                val sp = getSharedPreferences("surahs", Context.MODE_PRIVATE)
                val surahName = sp.getString("name", "الفاتحه")
                val surahCode = sp.getString("number", "1")
                val ayah = sp.getInt("ayah", DEFAULT_VALUE)
                val surah = Intent(this@MainActivity, DisplaySurah::class.java)
                // The surah number string goes out under the Img_ID key, next to the name and ayah
                // extras that DisplaySurah receives.
                surah.putExtra("Img_ID", surahCode)
                surah.putExtra("surahName", surahName)
                surah.putExtra("ayah", ayah)
                startActivity(surah)
            }
        }
        // Every item, including lastReading, is also passed to the superclass handler.
        return super.onOptionsItemSelected(item)
    }

    // Checks whether an update has been downloaded.

    override fun onResume() {
        super.onResume()
        // Registers the listener again, because onStop removes it.
        appUpdateManager.registerListener(listener)

        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showUpdateDownloadedSnackbar()
                }
            }
    }

    override fun onStop() {
        // Both also blocks just return their receivers; the only effect is unregistering the
        // listener, which stops install-state callbacks while the activity is not visible.
        appUpdateManager.also { listener.also { appUpdateManager.unregisterListener(listener) } }
        super.onStop()
    }

}
