/*
 * Runs the same go-to-ayah check as mode 0 of GoToAyahClickListener, but from the keyboard's done
 * action in the bottom sheet's field. A valid number scrolls the DisplaySurah list and closes the
 * sheet; blank or invalid text sets an error on the sheet's input layout instead.
 */
package app.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evbevia.myquran.R;
import com.evbevia.myquran.activities.DisplaySurah;

import util.text.StringsJvmKt;

public final class GoToAyahEditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputEditText input;
    public final DisplaySurah displaySurah;
    public final BottomSheetDialog goToAyahBottomSheet;

    public GoToAyahEditorActionListener(TextInputEditText input, DisplaySurah displaySurah, BottomSheetDialog goToAyahBottomSheet) {
        this.input = input;
        this.displaySurah = displaySurah;
        this.goToAyahBottomSheet = goToAyahBottomSheet;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        TextInputEditText input = this.input;
        DisplaySurah displaySurah = this.displaySurah;
        BottomSheetDialog goToAyahBottomSheet = this.goToAyahBottomSheet;
        // Stays false for every other action so that it gets default handling; the done action
        // always reports true, whatever the check decides.
        boolean handled = false;
        // 6 is the IME "done" action
        if (actionId == 6) {
            // input must be non-null here; spaces are removed before the blank and validity
            // checks, so "1 5" is read as 15.
            String ayah = StringsJvmKt.replace(String.valueOf(input.getText()), " ", "");
            handled = true;
            TextInputLayout textInputLayout;
            String error;
            if (!StringsJvmKt.isBlank(ayah)) {
                if (displaySurah.isValidAyahNumber(ayah)) {
                    RecyclerView recyclerView = displaySurah.recyclerView;
                    recyclerView.scrollToPosition(Integer.parseInt(ayah));
                    goToAyahBottomSheet.dismiss();
                    return true;
                }
                textInputLayout = (TextInputLayout) goToAyahBottomSheet.findViewById(R.id.go_to_ayah_input_layout);
                if (textInputLayout == null) {
                    return true;
                }
                error = "ادخل رقم آية صحيح";
            } else {
                textInputLayout = (TextInputLayout) goToAyahBottomSheet.findViewById(R.id.go_to_ayah_input_layout);
                // A missing input layout still reports the action as handled, with no error shown.
                if (textInputLayout == null) {
                    return true;
                }
                error = "ادخل رقم الآية من فضلك";
            }
            textInputLayout.setError(error);
        }
        return handled;
    }
}
