package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Thin alias of Kotlin's shared empty list (CollectionsKt.emptyList()). */
public final class EmptyLists {
    @SuppressWarnings("rawtypes")
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyLists() {}
}
