/*
 * Shows one surah as a scrolling list of ayahs read from a text asset, with a header giving its
 * revelation place, its order and its ayah count. onCreate takes the surah name, number and saved
 * scroll position either from the intent or, for the last-read action, from the "surahs"
 * preferences. It writes the name and number back so the surah can be reopened later. onPause and
 * onDestroy store the first visible list position in those same preferences. The options menu
 * opens an info dialog built from SurahIndex, a go-to-ayah sheet and the audio screen, and can
 * also step to the next surah or scroll to the top.
 */
package com.evbevia.myquran.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.evbevia.myquran.R
import adapters.AyahAdapter
import app.handlers.DismissDialogListener
import app.handlers.GoToAyahClickListener
import app.handlers.GoToAyahEditorActionListener
import models.SurahNameItem
import quran.SurahIndex
import quran.SurahInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DisplaySurah : AppCompatActivity() {
    private lateinit var surahNameTextView: TextView
    /**
     * Set by the first back press and cleared by a coroutine after the snackbar duration; a second
     * press while it is set really goes back.
     */
    private var isBackPressPending: Boolean = false
    lateinit var recyclerView: RecyclerView
    private lateinit var adapter: AyahAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Rebuilt by loadAyahs for each surah; it holds the optional Bismillah row followed by one row
     * per ayah.
     */
    private var ayahItems: ArrayList<SurahNameItem>? = null
    /**
     * Counts only the ayah lines read by loadAyahs, not the Bismillah row, and is never reset
     * inside loadAyahs itself.
     */
    private var ayahCount = 0

    // Shared Preferences
    private lateinit var preferences: SharedPreferences
    /**
     * One editor is shared by loadSurah, onCreate, onPause and onDestroy; each write block ends
     * with apply().
     */
    private lateinit var editor: SharedPreferences.Editor
    private var fontSize = 0
    private var surahName: String? = null
    /**
     * Surah number kept as a string; it is also the asset file name used by loadAyahs, so "2"
     * reads "2.txt".
     */
    private var number: String? = null
    /**
     * Adapter position to scroll to on start, taken from the intent or from the stored "ayah"
     * preference.
     */
    private var ayah = 0
    /**
     * Drives onPrepareOptionsMenu: when true, the next-surah item is hidden and disabled.
     */
    private var isLastSurah = false

    // Juz and ayah positions of the current surah, shown in the about dialog
    private var selectedAyahs = ""

    /**
     * Single-character strings compared against c.toString() in isNumeric.
     */
    private val digits = arrayListOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

    /**
     * Switches the screen to another surah without restarting the activity. loadAyahs reads the
     * number field rather than num, so callers must set number first, as the next-surah handler
     * does. It also builds a new adapter and layout manager, which puts the list back at the top.
     */
    @SuppressLint("SetTextI18n")
    fun loadSurah(num: String) {
        // The number is 1-based, so "2" maps to surahNames[1]; a non-numeric string throws
        // NumberFormatException.
        val index = num.toInt()
        surahName = SurahInfo.surahNames[index - 1]
        if (surahName != null) {
            editor.putString("name", surahName)
            editor.putString("number", num)
            editor.apply()
        }
        // ayahCount must be zeroed here because loadAyahs only increments it; without this, the
        // counts of successive surahs would add up.
        ayahItems = null
        ayahCount = 0
        loadAyahs()
        adapter = AyahAdapter(ayahItems, this)
        adapter.setFontSize(fontSize)
        layoutManager = LinearLayoutManager(this)
        recyclerView!!.adapter = adapter
        recyclerView!!.setLayoutManager(layoutManager)
        // The header below reads ayahCount, so it has to run after loadAyahs has counted the
        // lines.
        recyclerView!!.setHasFixedSize(true)
        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout)
        collapsingToolbarLayout.title = surahName
        surahNameTextView!!.text = ("السورة : "
                + SurahInfo.revelationPlace(surahName!!)
                + "\nترتيبها : " + num
                + "\nعدد آياتها : " + ayahCount)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // region Shared Preferences
        val settingPref =
            getSharedPreferences("settingPrefs", MODE_PRIVATE) // for the theme and font size
        val themes = this.resources.getStringArray(R.array.themes)
        val theme = settingPref.getString("theme", "تلقائي")
        // The stored value is compared with the first three entries of the themes array; if it
        // matches none of them, the night mode is left unchanged.
        if (theme == themes[0]) AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        )
        else if (theme == themes[1]) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        else if (theme == themes[2]) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        setContentView(R.layout.activity_display_surah)
        // endregion
        preferences = getSharedPreferences("surahs", MODE_PRIVATE)
        editor = preferences.edit()

        // region get the values from the intent
        val action = intent.action
        // Only "LastReadAction" reads from preferences; any other action, or no action, takes
        // surahName, Img_ID and ayah from the intent extras.
        if (action != null) {
            when (action) {
                "LastReadAction" -> {
                    // Reads back the values that this activity stores, falling back to the first
                    // surah at position 0 when nothing has been saved yet.
                    surahName = preferences.getString("name", "الفاتحه")
                    number = preferences.getString("number", "1")
                    ayah = preferences.getInt("ayah", 0)
                }

                "AgzaaAction" -> {
                    surahName = intent.getStringExtra("surahName")
                    number = intent.getStringExtra("Img_ID")
                    ayah = intent.getIntExtra("ayah", 0)
                }

                else -> {
                    surahName = intent.getStringExtra("surahName")
                    number = intent.getStringExtra("Img_ID")
                    ayah = intent.getIntExtra("ayah", 0)
                }
            }
        } else {
            surahName = intent.getStringExtra("surahName")
            number = intent.getStringExtra("Img_ID")
            ayah = intent.getIntExtra("ayah", 0)
        }
        // Stored only when both values are present, so a later "LastReadAction" reopens this
        // surah.
        if (surahName != null && number != null) {
            editor.putString("name", surahName)
            editor.putString("number", number)
            editor.apply()
        }
        // endregion
        isLastSurah = number.toString() == "114"

        // region set font size from settings shared pref
        val sfontSize = getSharedPreferences("settingPrefs", MODE_PRIVATE)
        // Falls back to 28 when no size is stored; the value is passed to every AyahAdapter this
        // activity creates.
        fontSize = sfontSize.getInt("fontSize", 28)
        // endregion

        // region views
        val toolbar = findViewById<Toolbar>(R.id.displaysurahToolbar)
        surahNameTextView = findViewById<TextView>(R.id.toolbartext)
        recyclerView = findViewById<RecyclerView>(R.id.displaySurah)
        val collapsingToolbarLayout =
            findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout) // for the collapsing toolbar
        // endregion

        // region the toolbar
        collapsingToolbarLayout.title = surahName
        toolbar.title = surahName
        setSupportActionBar(toolbar)
        // Must follow setSupportActionBar, which is what makes supportActionBar non-null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // endregion

        // region load and view the surah data
        loadAyahs()
        // Fills the shared map with 114 entries keyed by surah name; these entries are in place
        // before the header text below calls SurahInfo.revelationPlace. Running onCreate again
        // only overwrites the same keys.
        val revelationPlace = SurahInfo.revelationPlaces
        revelationPlace.put("الفاتحه", true)
        revelationPlace.put("البقرة", false)
        revelationPlace.put("آل عمران", false)
        revelationPlace.put("النساء", false)
        revelationPlace.put("المائدة", false)
        revelationPlace.put("الأنعام", true)
        revelationPlace.put("الأعراف", true)
        revelationPlace.put("الأنفال", false)
        revelationPlace.put("التوبة", false)
        revelationPlace.put("يونس", true)
        revelationPlace.put("هود", true)
        revelationPlace.put("يوسف", true)
        revelationPlace.put("الرعد", false)
        revelationPlace.put("إبراهيم", true)
        revelationPlace.put("الحجر", true)
        revelationPlace.put("النحل", true)
        revelationPlace.put("الإسراء", true)
        revelationPlace.put("الكهف", true)
        revelationPlace.put("مريم", true)
        revelationPlace.put("طه", true)
        revelationPlace.put("الأنبياء", true)
        revelationPlace.put("الحج", false)
        revelationPlace.put("المؤمنون", true)
        revelationPlace.put("النّور", false)
        revelationPlace.put("الفرقان", true)
        revelationPlace.put("الشعراء", true)
        revelationPlace.put("النّمل", true)
        revelationPlace.put("القصص", true)
        revelationPlace.put("العنكبوت", true)
        revelationPlace.put("الرّوم", true)
        revelationPlace.put("لقمان", true)
        revelationPlace.put("السجدة", true)
        revelationPlace.put("الأحزاب", false)
        revelationPlace.put("سبأ", true)
        revelationPlace.put("فاطر", true)
        revelationPlace.put("يس", true)
        revelationPlace.put("الصافات", true)
        revelationPlace.put("ص", true)
        revelationPlace.put("الزمر", true)
        revelationPlace.put("غافر", true)
        revelationPlace.put("فصّلت", true)
        revelationPlace.put("الشورى", true)
        revelationPlace.put("الزخرف", true)
        revelationPlace.put("الدّخان", true)
        revelationPlace.put("الجاثية", true)
        revelationPlace.put("الأحقاف", true)
        revelationPlace.put("محمد", false)
        revelationPlace.put("الفتح", false)
        revelationPlace.put("الحجرات", false)
        revelationPlace.put("ق", true)
        revelationPlace.put("الذاريات", true)
        revelationPlace.put("الطور", true)
        revelationPlace.put("النجم", true)
        revelationPlace.put("القمر", true)
        revelationPlace.put("الرحمن", false)
        revelationPlace.put("الواقعة", true)
        revelationPlace.put("الحديد", false)
        revelationPlace.put("المجادلة", false)
        revelationPlace.put("الحشر", false)
        revelationPlace.put("الممتحنة", false)
        revelationPlace.put("الصف", false)
        revelationPlace.put("الجمعة", false)
        revelationPlace.put("المنافقون", false)
        revelationPlace.put("التغابن", false)
        revelationPlace.put("الطلاق", false)
        revelationPlace.put("التحريم", false)
        revelationPlace.put("الملك", true)
        revelationPlace.put("القلم", true)
        revelationPlace.put("الحاقة", true)
        revelationPlace.put("المعارج", true)
        revelationPlace.put("نوح", true)
        revelationPlace.put("الجن", true)
        revelationPlace.put("المزّمّل", true)
        revelationPlace.put("المدّثر", true)
        revelationPlace.put("القيامة", true)
        revelationPlace.put("الإنسان", false)
        revelationPlace.put("المرسلات", true)
        revelationPlace.put("النبأ", true)
        revelationPlace.put("النازعات", true)
        revelationPlace.put("عبس", true)
        revelationPlace.put("التكوير", true)
        revelationPlace.put("الإنفطار", true)
        revelationPlace.put("المطفّفين", true)
        revelationPlace.put("الإنشقاق", true)
        revelationPlace.put("البروج", true)
        revelationPlace.put("الطارق", true)
        revelationPlace.put("الأعلى", true)
        revelationPlace.put("الغاشية", true)
        revelationPlace.put("الفجر", true)
        revelationPlace.put("البلد", true)
        revelationPlace.put("الشمس", true)
        revelationPlace.put("الليل", true)
        revelationPlace.put("الضحى", true)
        revelationPlace.put("الشرح", true)
        revelationPlace.put("التين", true)
        revelationPlace.put("العلق", true)
        revelationPlace.put("القدر", true)
        revelationPlace.put("البينة", false)
        revelationPlace.put("الزلزلة", false)
        revelationPlace.put("العاديات", true)
        revelationPlace.put("القارعة", true)
        revelationPlace.put("التكاثر", true)
        revelationPlace.put("العصر", true)
        revelationPlace.put("الهمزة", true)
        revelationPlace.put("الفيل", true)
        revelationPlace.put("قريش", true)
        revelationPlace.put("الماعون", true)
        revelationPlace.put("الكوثر", true)
        revelationPlace.put("الكافرون", true)
        revelationPlace.put("النصر", false)
        revelationPlace.put("المسد", true)
        revelationPlace.put("الإخلاص", true)
        revelationPlace.put("الفلق", true)
        revelationPlace.put("الناس", true)

        // Create a view to display the surah data to the user
        adapter = AyahAdapter(ayahItems, this)
        adapter.setFontSize(fontSize)
        layoutManager = LinearLayoutManager(this)
        recyclerView!!.adapter = adapter
        recyclerView!!.setLayoutManager(layoutManager)
        recyclerView!!.setHasFixedSize(true)
        // The position counts adapter rows, including the Bismillah row, because it was saved from
        // findFirstVisibleItemPosition.
        recyclerView!!.scrollToPosition(ayah)
        lifecycleScope.launch {
            // Builds the header with the same layout as loadSurah, using number and the ayahCount
            // counted by loadAyahs above.
            surahNameTextView!!.text = ("السورة : "
                    + SurahInfo.revelationPlace(surahName!!)
                    + "\nترتيبها : " + number
                    + "\nعدد آياتها : " + ayahCount)
        }
        // Fills SurahIndex.surahs, which the info dialog scans for the juz positions of the
        // current surah.
        lifecycleScope.launch { SurahIndex.populate() }
        // endregion
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.display_surah_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            R.id.aboutMenuItem -> {
                // Rebuilds selectedAyahs. Each SurahIndex entry is split on "-" into a surah name
                // and an ayah, and the scan keeps at most two entries whose name equals the
                // current surah. For example, a key 5 with the value "<name>-24" becomes "5-24".
                lifecycleScope.launch {
                    setSelectedAyahs("")
                    var SelectedAyahs = ""
                    val current = surahName!!
                    var count = 0
                    // Only the key of each entry is destructured; the value is looked up again by
                    // key.
                    for ((key) in SurahIndex.surahs) {
                        if (count < 2) {
                            val split = SurahIndex.surahs[key]
                                ?.split("-")
                            if (current == split?.get(0).toString()) {
                                SelectedAyahs += "$key-" +
                                        SurahIndex.surahs[key]
                                            ?.split("-")
                                            ?.get(1) + ","
                                count++
                            }
                        } else break
                    }
                    // Drops the trailing comma, so "5-24,6-10," becomes "5-24,6-10".
                    if (SelectedAyahs.length > 1)
                        SelectedAyahs =
                            SelectedAyahs.substring(0, SelectedAyahs.length - 1) // removing the extra ","
                    if (SelectedAyahs.isNotEmpty()) {
                        val juzAndAya =
                            SelectedAyahs.split(",")
                        if (juzAndAya.isNotEmpty()) {
                            // Each matching pair then adds one line giving its juz and ayah after
                            // this leading newline.
                            setSelectedAyahs("$selectedAyahs\n")
                            for (value in juzAndAya) {
                                val juz =
                                    value.split("-")[0]
                                val aya =
                                    value.split("-")[1]
                                setSelectedAyahs(
                                    selectedAyahs
                                            + "الجزء : " + juz
                                            + " ، عند الآية : "
                                            + aya + " \n"
                                )
                            }
                        }
                    }
                }
                // create a dialog which will display the info about the current Surah.
                val message =
                    ("السورة : "
                            + SurahInfo.revelationPlace(surahName!!) + "\nترتيبها : "
                            + number + "\nعدد آياتها : "
                            + ayahCount + "\n"
                            + selectedAyahs)
                // The message is built from whatever selectedAyahs holds at this point, and the
                // positive button uses the shared DismissDialogListener.instance.
                val dialog =
                    MaterialAlertDialogBuilder(this, 0).setTitle(" سورة : "
                            + surahName)
                        .setMessage(message)
                        .setPositiveButton("Ok", DismissDialogListener.instance)
                        .create()
                dialog.show()
                true
            }

            R.id.goToAyahMenuItem -> {
                // Both the button and the keyboard action of the input receive the input, this
                // activity and the sheet, so either one can act on the typed ayah number.
                val sheetDialog = BottomSheetDialog(this)
                sheetDialog.setContentView(R.layout.go_to_ayah_bottom_sheet)
                val goToAyahInput = sheetDialog.findViewById<TextInputEditText>(R.id.go_to_ayah_input)
                val goToAyahButton = sheetDialog.findViewById<MaterialButton>(R.id.go_to_ayah_button)
                goToAyahButton!!.setOnClickListener(
                    GoToAyahClickListener(goToAyahInput, this, sheetDialog, 0)
                )
                goToAyahInput?.setOnEditorActionListener(GoToAyahEditorActionListener(goToAyahInput, this, sheetDialog))
                sheetDialog.show()
                true
            }

            R.id.listenMenuItem -> {
                // CLEAR_TOP returns to an existing MainActivity if one is in the back stack; the
                // action and surahName extra tell it which audio to search. This screen then
                // finishes.
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("surahName", surahName)
                intent.action = "search_audio_action"
                startActivity(intent)
                finish()
                true
            }
            R.id.nextSurahMenuItem -> {
                // For example, "112" becomes "113" and the next surah loads. When the number is
                // already "114", nothing happens, but the item is hidden in that case anyway.
                var surahNumber = number!!.toInt()
                if (surahNumber < 113) {
                    surahNumber++
                    number = surahNumber.toString()
                    loadSurah(number.toString())
                } else if (surahNumber == 113) {
                    surahNumber++
                    number = surahNumber.toString()
                    loadSurah(number.toString())
                    // Reaching 114 sets the flag, and invalidateOptionsMenu makes
                    // onPrepareOptionsMenu hide the next-surah item.
                    isLastSurah = true
                    this.invalidateOptionsMenu()
                }
                true
            }
            R.id.goToTopMenuItem -> {
                recyclerView.scrollToPosition(0)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs each time the menu is invalidated, so the item state follows isLastSurah.
        val surah = menu!!.findItem(R.id.nextSurahMenuItem)
        surah.setVisible(!isLastSurah) // visible if it's not the last surah
        surah.setEnabled(!isLastSurah) // enabled if it's not the last surah
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigate back to the previous activity
        this.finish()
        return true
    }

    override fun onBackPressed() {
        // Leaves only when the second back press comes within getSnackbarDuration of the first.
        if (isBackPressPending) {
            super.onBackPressed()
        } else {
            isBackPressPending = true
            // The 2000 ms value is passed as a custom Snackbar duration, matching the coroutine
            // delay below.
            Snackbar.make(recyclerView, "اضغط مرتين للخروج", getSnackbarDuration().toInt()).show()
            lifecycleScope.launch {
                delay(getSnackbarDuration()) // Delay to allow the second back press
                isBackPressPending = false // Reset the flag after the delay
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Remember the reading position
        val position = layoutManager.findFirstVisibleItemPosition()
        // If no row is visible, findFirstVisibleItemPosition returns RecyclerView.NO_POSITION
        // (-1), and that value is stored.
        editor.putInt("ayah", position)
        editor.apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Remember the reading position
        val position = layoutManager.findFirstVisibleItemPosition()
        // Same write as onPause; the last value written is what "LastReadAction" reads.
        editor.putInt("ayah", position)
        editor.apply()
    }

    fun getSnackbarDuration() : Long {
        // Duration.parse("2s") is 2000 milliseconds; this value serves both as the snackbar length
        // and as the back-press window.
        return Duration.parse("2s").inWholeMilliseconds
    }

    // An ayah number of this surah: digits only, from 1 to ayahCount.
    fun isValidAyahNumber(str: String): Boolean =
        str.isNotEmpty() && isNumeric(str) && (str.toIntOrNull() ?: 0) in 1..ayahCount

    // region Check if a string is numeric
    fun isNumeric(str: String): Boolean {
        // Returns true only if every character is one of the ten digits; an empty string also
        // returns true, which is why isValidAyahNumber checks isNotEmpty first.
        var hasDot = 0
        var result = true
        // Check each character in the string
        for (c in str) {
            // If the character is not a digit, then the string is not numeric
            if (!digits.contains(c.toString())) {
                // Any other character, a minus sign or space included, makes the result false and
                // stops the scan; for example, "12a" fails at "a".
                result = false
                break
            }
            // If the current character is a dot "."
            if (c.toString() == ".") {
                // Increment the dot counter
                hasDot++
                // If there is more than one dot, the string is not numeric
                if (hasDot > 1) {
                    result = false
                    break
                }
            }
        }
        return result
    }
    // endregion

    // region load the ayahs to be displayed
    private fun loadAyahs() {
        // Load the ayahs from the assets directory
        ayahItems = ArrayList()
        // Reads the number field, not the num argument of loadSurah, so number must already hold
        // the surah to load.
        val filename =
            number
        try {
            // Each line of "<number>.txt" in assets becomes one ayah row.
            val `is` = assets.open("$filename.txt")
            val reader = BufferedReader(InputStreamReader(`is`))
            var line = reader.readLine()

            // Add the Bismillah
            if (surahName!! != "التوبة" && surahName!! != "الفاتحه") {
                // Every surah except the two named here gets a Bismillah row at position 0, so its
                // ayah rows start at adapter position 1.
                ayahItems?.add(
                    SurahNameItem(
                        ("بِسْمِ ٱللَّهِ ٱلرَّحْمَـٰنِ ٱلرَّحِيمِ")
                    )
                )
            }
            // A file with three lines adds the rows "line (1) ", "line (2) " and "line (3) ", and
            // ayahCount ends at 3.
            while (line != null) {
                ayahCount++
                ayahItems?.add(SurahNameItem("$line ($ayahCount) "))
                line = reader.readLine()
            }
            reader.close()
        } catch (e: IOException) {
            // On an I/O failure the list keeps the rows added so far, possibly just the Bismillah
            // row, and ayahCount keeps its partial count.
            e.printStackTrace()
        }
    }
    // endregion

    fun setSelectedAyahs(selectedAyahs: String) {
        // The info dialog builds its juz lines by calling this setter repeatedly with the text
        // accumulated so far.
        this.selectedAyahs = selectedAyahs
    }

    companion object {
        const val INDEX = 0
    }
}
