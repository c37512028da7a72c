// Stand-in for the Adjust SDK's LogLevel (the one level the app picks).
package com.adjust.sdk;

public enum LogLevel {
    SUPRESS
}
