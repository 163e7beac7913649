package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences of the qiblah screen (the stored bearing "kiblat_derajat").
 */
public final class PrefsStore {
    public final SharedPreferences sharedPreferences;

    public PrefsStore(Context context) {
        sharedPreferences = context.getSharedPreferences("qiblahPrefs", Context.MODE_PRIVATE);
    }
}
