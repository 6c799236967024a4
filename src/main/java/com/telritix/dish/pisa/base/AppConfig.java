/*
 * Mutable static settings; MainScreenTest changes the banner fields, then resets them to false and
 * 1.
 */
package com.telritix.dish.pisa.base;

/**
 * Build-time settings of the app. The banner settings are read by MainActivity.initBanner.
 */
public class AppConfig {
    public static String umengAppKey = "umeng_app_key";
    public static boolean bannerDisabled = false;
    public static int bannerMode = 1;
}
