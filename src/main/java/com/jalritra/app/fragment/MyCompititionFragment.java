/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.jalritra.app.fragment;

public class MyCompititionFragment {}
