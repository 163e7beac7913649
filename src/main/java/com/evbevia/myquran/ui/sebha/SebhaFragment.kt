/*
 * Counts taps on a bead image and keeps the count in the "sebhaprefs" preferences under the
 * "sebha" key. onCreateView loads the saved count and the vibration setting, then makes the image
 * increment the count and the reset button set it back to zero. Each change goes through one
 * shared editor that is committed at once. updateCounter and the reset handler switch the screen
 * between the count display and the info text.
 */
package com.evbevia.myquran.ui.sebha

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evbevia.myquran.R

class SebhaFragment : Fragment() {
    companion object{
        const val DEFAULT_COUNT = 0
    }

    lateinit var sharedPreferencesSebha: SharedPreferences
    lateinit var editor : SharedPreferences.Editor
    var counter = DEFAULT_COUNT
    lateinit var counterView : TextView
    lateinit var tasbihImage : ImageView
    lateinit var resetButton: ImageView
    lateinit var infoText : TextView

    var vibrationEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_sebha, container, false)

        sharedPreferencesSebha = requireActivity().getSharedPreferences("sebhaprefs", Context.MODE_PRIVATE)
        editor = sharedPreferencesSebha.edit()
        // A missing key gives 0, so the first run starts from zero.
        counter = sharedPreferencesSebha.getInt("sebha", 0)

        // The same property is reused for the settings preferences; the editor keeps writing to the sebha preferences.
        sharedPreferencesSebha = requireActivity().getSharedPreferences("settingPrefs", Context.MODE_PRIVATE)
        // Vibration is on when the setting has never been saved.
        vibrationEnabled = sharedPreferencesSebha.getBoolean("vibrationEnabled",true)

        counterView = root.findViewById(R.id.counter)
        tasbihImage =root.findViewById(R.id.tasbih)
        resetButton = root.findViewById(R.id.resetSebha)
        infoText = root.findViewById(R.id.sebhainfo)

        tasbihImage.setOnClickListener {
            incrementCount()
        }

        // Reset saves zero and then does the reverse of updateCounter: it hides the count and the
        // reset button and shows the info text.
        resetButton.setOnClickListener {
            counter = DEFAULT_COUNT
            editor.putInt("sebha", counter)
            resetButton.visibility = View.GONE
            infoText.visibility = View.VISIBLE
            counterView.visibility = View.GONE
            editor.commit()
        }

        return root
    }

    fun updateCounter(sebhaCounter: Int){
        resetButton.visibility = View.VISIBLE
        infoText.visibility = View.GONE
        counterView.visibility = View.VISIBLE
        // The count appears inside parentheses, for example "( 5 )" after five taps.
        counterView.text = "العدات :  ( ${sebhaCounter} ) "
    }

    private fun incrementCount(){
        counter++
        editor.putInt("sebha", counter)
        updateCounter(counter)

        if (vibrationEnabled) {
            val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // On API 26 and later a 28 ms one-shot effect at default amplitude is used; older
            // versions use the plain 25 ms call.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(28, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(25)
            }
        }

        // commit writes synchronously, so each tap is saved before the handler returns.
        editor.commit()
    }
}
