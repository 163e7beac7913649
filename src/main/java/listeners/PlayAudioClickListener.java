/*
 * Click handler shared by two screens and picked by kind. A kind of 0 opens a fixed developer URL
 * from AboutApp. Any other value validates the surah and reader names typed into
 * SelectAudioFragment and starts DisplaySurahAudio when both are known. The checks run in order:
 * blank surah, blank reader, surah not in surahNames, reader not in readerNames. The first failure
 * sets an error on its TextInputLayout and ends the click, and each check that passes clears that
 * layout's error. Any view or layout field that is still null raises
 * UninitializedPropertyAccessException.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.evbevia.myquran.activities.DisplaySurahAudio;
import com.evbevia.myquran.ui.about.AboutApp;
import com.evbevia.myquran.ui.select_audio.SelectAudioFragment;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import util.text.StringsJvmKt;

public final class PlayAudioClickListener implements View.OnClickListener {
    // 0: developer link on the about screen, otherwise the play button of the audio selection
    public final int kind;
    public final Fragment fragment;


    public PlayAudioClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // If kind is 0 but the fragment is not AboutApp, this cast throws
                // ClassCastException.
                AboutApp aboutApp = (AboutApp) fragment;
                Intrinsics.checkNotNullParameter(aboutApp, "this$0");
                aboutApp.openUrl("https://social.example/app-developer/");
                return;
            }

            default: {


                // Any non-zero kind needs a SelectAudioFragment here, or the cast throws.
                SelectAudioFragment selectAudioFragment = (SelectAudioFragment) fragment;
                Intrinsics.checkNotNullParameter(selectAudioFragment, "this$0");

                EditText editText = selectAudioFragment.surahNameAutoCompleteTextView;
                if (editText == null) {
                    // This call always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("surahNameAutoCompleteTextView");
                    throw null;
                }
                // The text is read at click time, so it holds whatever the user typed or picked
                // from the suggestions.
                String surah_name = editText.getText().toString();

                editText = selectAudioFragment.readerNameAutoCompleteTextView;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("readerNameAutoCompleteTextView");
                    throw null;
                }
                String reader_name = editText.getText().toString();

                // This value is computed before any check but is only sent after indexOf for the same
                // name is found non-negative further down. Img_ID is one above it, so 0 gives "1".
                int surah_index = ArraysKt.indexOf(selectAudioFragment.surahNames, surah_name);
                String imgRecourse = String.valueOf(surah_index + 1);

                TextInputLayout textInputLayout;
                // isBlank also treats whitespace-only text such as three spaces as missing, so
                // that input gets the required-name error rather than the not-found error.
                if (StringsJvmKt.isBlank(surah_name)) {
                    textInputLayout = selectAudioFragment.surahNameAutoCompleteTextViewLayout;
                    if (textInputLayout != null) {
                        textInputLayout.setError("اسم السورة مطلوب");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("surahNameAutoCompleteTextViewLayout");
                        throw null;
                    }
                } else {

                    textInputLayout = selectAudioFragment.surahNameAutoCompleteTextViewLayout;
                    if (textInputLayout != null) {
                        // Clearing on success removes a message left by an earlier click.
                        textInputLayout.setError(null);
                        // The reader is checked for blankness only after the surah passes, so at
                        // most one required-name error shows per click.
                        if (StringsJvmKt.isBlank(reader_name)) {
                            textInputLayout = selectAudioFragment.readerNameAutoCompleteTextViewLayout;
                            if (textInputLayout != null) {
                                textInputLayout.setError("اسم القارئ مطلوب");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("readerNameAutoCompleteTextViewLayout");
                                throw null;
                            }
                        } else {

                            textInputLayout = selectAudioFragment.readerNameAutoCompleteTextViewLayout;
                            if (textInputLayout != null) {
                                textInputLayout.setError(null);
                                String[] array = selectAudioFragment.surahNames;
                                // Throws if surahNames is null, before the lookup uses it.
                                Intrinsics.checkNotNullParameter(array, "<this>");

                                // indexOf compares with equals, so only an exact, case-sensitive
                                // match counts; a partial or differently spaced name lands in the
                                // not-found branch.
                                if (!(ArraysKt.indexOf(array, surah_name) < 0)) {
                                    textInputLayout = selectAudioFragment.surahNameAutoCompleteTextViewLayout;
                                    if (textInputLayout != null) {
                                        textInputLayout.setError(null);
                                        // readerNames is a list searched with equals, so the
                                        // reader must also match one entry exactly.
                                        if (selectAudioFragment.readerNames.contains(reader_name)) {
                                            textInputLayout = selectAudioFragment.readerNameAutoCompleteTextViewLayout;
                                            if (textInputLayout != null) {
                                                textInputLayout.setError(null);

                                                // getActivity may return null if the fragment is
                                                // detached, but requireActivity below then throws
                                                // IllegalStateException before anything starts.
                                                Intent intent = new Intent(selectAudioFragment.getActivity(), DisplaySurahAudio.class);
                                                // Img_ID is a one-based string, so the first surah
                                                // in surahNames gives "1".
                                                intent.putExtra("Img_ID", imgRecourse);
                                                intent.putExtra("surahName", surah_name);
                                                // This extra is the zero-based int position in
                                                // readerNames, not the name; the third reader sends
                                                // 2.
                                                intent.putExtra("readerName", selectAudioFragment.readerNames.indexOf(reader_name));
                                                selectAudioFragment.requireActivity().startActivity(intent);


                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("readerNameAutoCompleteTextViewLayout");
                                                throw null;
                                            }
                                        } else {
                                            textInputLayout = selectAudioFragment.readerNameAutoCompleteTextViewLayout;
                                            if (textInputLayout != null) {
                                                // Execution falls through to the shared return, with
                                                // the surah error already cleared by the earlier
                                                // step.
                                                textInputLayout.setError("اسم القارئ غير صحيح");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("readerNameAutoCompleteTextViewLayout");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("surahNameAutoCompleteTextViewLayout");
                                        throw null;
                                    }

                                } else {
                                    textInputLayout = selectAudioFragment.surahNameAutoCompleteTextViewLayout;
                                    if (textInputLayout != null) {
                                        // The reader layout keeps the cleared state from the blank
                                        // check, so only the surah field shows an error.
                                        textInputLayout.setError("اسم السورة غير صحيح");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("surahNameAutoCompleteTextViewLayout");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("readerNameAutoCompleteTextViewLayout");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("surahNameAutoCompleteTextViewLayout");
                        throw null;
                    }
                }
                return;
            }
        }
    }

}
