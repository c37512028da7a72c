package clock;

/** Stand-in for the Play-services default clock: callers read System/SystemClock time after naming it. */
public final class DefaultClock {
}
