/*
 * Builds two parallel static lists at class load, one of reciter display names and one of the base
 * URLs of their audio. Entry i of reciterNames belongs with entry i of reciterServers, so both
 * lists must keep the same length and order.
 */
package quran;

import java.util.ArrayList;

public final class Reciters {
    /**
     * Always null; the class has only static members and creates no instance of itself.
     */
    public static final Reciters instance = null;
    public static final ArrayList<String> reciterNames;
    /**
     * Every base URL ends with a slash, and each position mirrors reciterNames: index 0 here goes
     * with the first name added below.
     */
    public static final ArrayList<String> reciterServers;

    static {
        // The list is filled completely before it is assigned, so reciterNames is never seen half
        // built. The list itself stays mutable through the public field.
        ArrayList<String> state = new ArrayList<String>();
        state.add("أحمد بن علي العجمي");
        state.add("توفيق الصايغ");
        state.add("سعد الغامدي");
        state.add("سعود الشريم");
        state.add("عبدالباسط عبدالصمد");
        state.add("عبدالرحمن السديس");
        state.add("فارس عباد");
        state.add("ماهر المعيقلي");
        state.add("محمد الطبلاوي");
        state.add("محمد صديق المنشاوي");
        state.add("محمود خليل الحصري");
        state.add("محمود علي البنا");
        state.add("مشاري العفاسي");
        state.add("مصطفى إسماعيل");
        state.add("ياسر الدوسري");
        reciterNames = state;

        // Fifteen URLs match the fifteen names. Inserting one here without a name at the same
        // position shifts every later pairing by one.
        ArrayList<String> state1 = new ArrayList<String>();
        state1.add("https://server10.mp3quran.net/ajm/");
        state1.add("https://server6.mp3quran.net/twfeeq/");
        state1.add("https://server7.mp3quran.net/s_gmd/");
        state1.add("https://server7.mp3quran.net/shur/");
        state1.add("https://server7.mp3quran.net/basit/Almusshaf-Al-Mojawwad/");
        state1.add("https://server11.mp3quran.net/sds/");
        state1.add("https://server8.mp3quran.net/frs_a/");
        state1.add("https://server12.mp3quran.net/maher/");
        state1.add("https://server12.mp3quran.net/tblawi/");
        state1.add("https://server10.mp3quran.net/minsh/");
        state1.add("https://server13.mp3quran.net/husr/");
        state1.add("https://server8.mp3quran.net/bna/");
        state1.add("https://server8.mp3quran.net/afs/");
        state1.add("https://server8.mp3quran.net/mustafa/");
        state1.add("https://server11.mp3quran.net/yasser/");
        reciterServers = state1;
    }
}
