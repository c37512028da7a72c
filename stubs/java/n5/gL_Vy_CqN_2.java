package n5;

import kotlin.coroutines.CoroutineContext;

/** Thin alias of kotlin.coroutines.CoroutineContext (scrambled name). */
public interface gL_Vy_CqN_2 extends CoroutineContext {
}
