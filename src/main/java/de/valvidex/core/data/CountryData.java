package de.valvidex.core.data;

/**
 * One choice of a selection list: its label, its value, and the form field it was picked for.
 */
public final class CountryData {
    public final int position;
    public final String name;
    public final String code;

    public CountryData(String name, String code) {
        this(-1, name, code);
    }

    public CountryData(int position, String name, String code) {
        this.position = position;
        this.name = name;
        this.code = code;
    }
}
