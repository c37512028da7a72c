package compat;

import java.util.WeakHashMap;

/** Stand-in for the static per-view map androidx.core's ViewCompat keeps privately. */
public class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
