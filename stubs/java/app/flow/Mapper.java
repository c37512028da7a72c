package app.flow;

import kotlin.jvm.functions.Function1;

/** Alias of kotlin.jvm.functions.Function1 under the name the sequence code uses. */
public interface Mapper extends Function1 {
}
