package com.jalritra.app;

/**
 * Holds custom permission name strings, each prefixed with com.jalritra.app.
 */
public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.jalritra.app.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.jalritra.app.permission.MAPS_RECEIVE";
    }
}
