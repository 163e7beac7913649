package app.handlers;

import android.content.DialogInterface;

import com.evbevia.myquran.activities.DisplaySurah;

/**
 * Shared stateless listener. Any dialog button that uses it only closes the dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultValue = DisplaySurah.INDEX;
        dialog.dismiss();
    }
}
