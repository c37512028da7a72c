package app.flow;

import kotlin.jvm.functions.Function0;

/** Alias of kotlin.jvm.functions.Function0 under the name the config code uses. */
public interface Action extends Function0 {
}
