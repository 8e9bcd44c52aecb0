package com.jalritra.app;

/**
 * Receives the country name found by ApplicationUtils.getActualCountryName.
 */
public interface GetCountry {
    void setCountry(String country);
}
