/*
 * Handles two unrelated clicks, chosen by mode, with first, second and third holding differently
 * typed objects for each. Mode 0 checks the ayah number typed in a bottom sheet. A valid number
 * scrolls the DisplaySurah list to it and closes the sheet; otherwise an error is set on the
 * sheet's input layout. Any other mode reopens DisplaySurah for a stored surah, passing its image
 * id, its name and the ayah saved in the fragment's preferences.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evbevia.myquran.R;
import com.evbevia.myquran.activities.DisplaySurah;
import com.evbevia.myquran.ui.last_opened.LastOpenedFragment;

import util.text.StringsJvmKt;

public final class GoToAyahClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; the casts there throw ClassCastException if the three objects
     * do not match the types that mode expects.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public GoToAyahClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // mode 0: confirm button of the go-to-ayah sheet; otherwise: reopen the last opened surah
        switch (mode) {
            case 0: {
                TextInputEditText input = (TextInputEditText) first;
                DisplaySurah displaySurah = (DisplaySurah) second;
                BottomSheetDialog goToAyahBottomSheet = (BottomSheetDialog) third;
                // Spaces are stripped, so " 1 2" becomes "12"; a null input becomes the text
                // "null", which is not blank and goes on to validation.
                String ayah = StringsJvmKt.replace(String.valueOf(input != null ? input.getText() : null), " ", "");
                TextInputLayout textInputLayout;
                String error;
                if (!StringsJvmKt.isBlank(ayah)) {
                    if (displaySurah.isValidAyahNumber(ayah)) {
                        RecyclerView recyclerView = displaySurah.recyclerView;
                        // Integer.parseInt runs only after isValidAyahNumber has accepted the
                        // text, and the number is used directly as the adapter position.
                        recyclerView.scrollToPosition(Integer.parseInt(ayah));
                        goToAyahBottomSheet.dismiss();
                        return;
                    }
                    textInputLayout = (TextInputLayout) goToAyahBottomSheet.findViewById(R.id.go_to_ayah_input_layout);
                    // Without the input layout there is nowhere to show the error, so the click
                    // does nothing and the sheet stays open.
                    if (textInputLayout == null) {
                        return;
                    }
                    error = "ادخل رقم آية صحيح";
                } else {
                    textInputLayout = (TextInputLayout) goToAyahBottomSheet.findViewById(R.id.go_to_ayah_input_layout);
                    if (textInputLayout == null) {
                        return;
                    }
                    error = "ادخل رقم الآية من فضلك";
                }
                textInputLayout.setError(error);
                return;
            }
            default: {
                LastOpenedFragment fragment = (LastOpenedFragment) first;
                String imgId = (String) second;
                String surahName = (String) third;
                int ayah = fragment.getPreferences().getInt("ayah", 0);
                Intent intent = new Intent(fragment.getActivity(), DisplaySurah.class);
                intent.putExtra("Img_ID", imgId);
                intent.putExtra("surahName", surahName);
                intent.putExtra("ayah", ayah);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                fragment.requireActivity().startActivity(intent);
                return;
            }
        }
    }
}
