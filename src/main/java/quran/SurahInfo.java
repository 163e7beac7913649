/*
 * Supplies the ordered names of all 114 surahs and classifies a name as Meccan or Medinan through
 * a name-to-flag map. revelationPlace looks the name up in revelationPlaces and turns the stored
 * flag into one of two Arabic labels.
 */
package quran;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SurahInfo {
    /**
     * Always null; only the static members are used.
     */
    public static final SurahInfo instance = null;
    /**
     * Index 0 holds the first surah, so surah number n sits at index n − 1. The field is not final
     * and can be replaced.
     */
    public static String[] surahNames;
    public static final HashMap<String, Boolean> revelationPlaces;

    static {
        surahNames = new String[]{"الفاتحه", "البقرة", "آل عمران", "النساء", "المائدة", "الأنعام",
                "الأعراف", "الأنفال", "التوبة", "يونس", "هود", "يوسف", "الرعد", "إبراهيم", "الحجر",
                "النحل", "الإسراء", "الكهف", "مريم", "طه", "الأنبياء", "الحج", "المؤمنون", "النّور",
                "الفرقان", "الشعراء", "النّمل", "القصص", "العنكبوت", "الرّوم", "لقمان", "السجدة",
                "الأحزاب", "سبأ", "فاطر", "يس", "الصافات", "ص", "الزمر", "غافر", "فصّلت", "الشورى",
                "الزخرف", "الدّخان", "الجاثية", "الأحقاف", "محمد", "الفتح", "الحجرات", "ق",
                "الذاريات", "الطور", "النجم", "القمر", "الرحمن", "الواقعة", "الحديد", "المجادلة",
                "الحشر", "الممتحنة", "الصف", "الجمعة", "المنافقون", "التغابن", "الطلاق", "التحريم",
                "الملك", "القلم", "الحاقة", "المعارج", "نوح", "الجن", "المزّمّل", "المدّثر", "القيامة",
                "الإنسان", "المرسلات", "النبأ", "النازعات", "عبس", "التكوير", "الإنفطار", "المطفّفين",
                "الإنشقاق", "البروج", "الطارق", "الأعلى", "الغاشية", "الفجر", "البلد", "الشمس",
                "الليل", "الضحى", "الشرح", "التين", "العلق", "القدر", "البينة", "الزلزلة", "العاديات",
                "القارعة", "التكاثر", "العصر", "الهمزة", "الفيل", "قريش", "الماعون", "الكوثر",
                "الكافرون", "النصر", "المسد", "الإخلاص", "الفلق", "الناس"};
        // The capacity of 114 matches the number of names, but the map starts with no entries.
        revelationPlaces = new HashMap<String, Boolean>(114);
    }

    /**
     * areEqual compares without throwing on null, so a missing name, a null name or a FALSE flag
     * all give مدنية. Only a stored TRUE gives مكية.
     */
    public static final String revelationPlace(String name) {
        return Intrinsics.areEqual(revelationPlaces.get(name), Boolean.TRUE) ? "مكية" : "مدنية";
    }
}
