package com.google.android.material.behavior;

/** Reads SwipeDismissBehavior's swipe direction, which material 1.4.0 keeps package-private with no getter. */
public final class SwipeDirection {
    private SwipeDirection() {}

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
