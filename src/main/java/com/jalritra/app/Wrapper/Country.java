/*
 * Holds one country's id and name plus a selection mark; only the mark has a setter, so the picker
 * can change it after creation.
 */
package com.jalritra.app.Wrapper;

/**
 * One country of the include/exclude country picker (CountryDialog).
 */
public class Country {

    private String id;
    private String country_name;
    private boolean isselected;

    public String getId() {
        return id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public boolean isselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}
