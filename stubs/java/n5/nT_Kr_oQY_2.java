package n5;

import kotlin.coroutines.CoroutineContext;

/** Thin alias of kotlin.coroutines.CoroutineContext.Element (scrambled name). */
public interface nT_Kr_oQY_2 extends gL_Vy_CqN_2, CoroutineContext.Element {
}
