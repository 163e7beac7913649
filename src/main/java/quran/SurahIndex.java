/*
 * Builds, on demand, a shared map from the numbers 1 to 30 to text made of a surah name, a hyphen
 * and a number. The map stays empty until populate runs, so callers must call it before reading
 * surahs.
 */
package quran;

import java.util.HashMap;

public final class SurahIndex {
    /**
     * Always null; only the static members are used.
     */
    public static final SurahIndex instance = null;
    /**
     * Unsynchronised and shared; before populate runs, a lookup returns null for every key.
     */
    public static final HashMap<Integer, String> surahs = new HashMap();

    /**
     * Repeated calls overwrite the same 30 keys with identical values, so the map never grows past
     * 30 entries. For key 2 the value is البقرة-142, and splitting at the last hyphen yields the
     * name and 142.
     */
    public static final void populate() {
        surahs.put(Integer.valueOf(1), "الفاتحه-1");
        surahs.put(Integer.valueOf(2), "البقرة-142");
        // A name can repeat across keys, as here with key 2, so the name part alone does not
        // identify a key.
        surahs.put(Integer.valueOf(3), "البقرة-253");
        surahs.put(Integer.valueOf(4), "آل عمران-92");
        surahs.put(Integer.valueOf(5), "النساء-24");
        surahs.put(Integer.valueOf(6), "النساء-148");
        surahs.put(Integer.valueOf(7), "المائدة-83");
        surahs.put(Integer.valueOf(8), "الأنعام-111");
        surahs.put(Integer.valueOf(9), "الأعراف-88");
        surahs.put(Integer.valueOf(10), "الأنفال-41");
        surahs.put(Integer.valueOf(11), "التوبة-94");
        surahs.put(Integer.valueOf(12), "هود-6");
        surahs.put(Integer.valueOf(13), "يوسف-53");
        surahs.put(Integer.valueOf(14), "الحجر-1");
        surahs.put(Integer.valueOf(15), "الإسراء-1");
        surahs.put(Integer.valueOf(16), "الكهف-75");
        surahs.put(Integer.valueOf(17), "الأنبياء-1");
        surahs.put(Integer.valueOf(18), "المؤمنون-1");
        surahs.put(Integer.valueOf(19), "الفرقان-21");
        surahs.put(Integer.valueOf(20), "النّمل-56");
        surahs.put(Integer.valueOf(21), "العنكبوت-46");
        surahs.put(Integer.valueOf(22), "الأحزاب-31");
        surahs.put(Integer.valueOf(23), "يس-28");
        surahs.put(Integer.valueOf(24), "الزمر-32");
        surahs.put(Integer.valueOf(25), "فصّلت-47");
        surahs.put(Integer.valueOf(26), "الأحقاف-1");
        surahs.put(Integer.valueOf(27), "الذاريات-31");
        surahs.put(Integer.valueOf(28), "المجادلة-1");
        surahs.put(Integer.valueOf(29), "الملك-1");
        surahs.put(Integer.valueOf(30), "النبأ-1");
    }
}
