// Stand-in for Kotlin's shared empty list (emptyList()).
package app.sequence.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptySequences {
    public static final List EMPTY = CollectionsKt.emptyList();
}
