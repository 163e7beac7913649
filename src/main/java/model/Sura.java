package model;

/**
 * A row of the surah list.
 */
public final class Sura {
    public final String name;

    public Sura(String name) {
        this.name = name;
    }
}
