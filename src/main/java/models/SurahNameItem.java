package models;

/**
 * One line of text shown in a list: an ayah of the open surah, or a surah name among the audio
 * search suggestions.
 */
public final class SurahNameItem {
    public final String text;

    public SurahNameItem(String text) {
        this.text = text;
    }
}
