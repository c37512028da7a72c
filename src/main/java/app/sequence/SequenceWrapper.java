/*
 * Lets a sequence be used where an Iterable is needed, such as a for-each loop; each iterator()
 * call is forwarded to the wrapped sequence.
 */
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;
import app.sequence.source.SourceSequence;

import java.util.Iterator;

/**
 * An Iterable view of a sequence.
 */

public final class SequenceWrapper implements Iterable, KMappedMarker {
    public final Sequence sequence;

    public SequenceWrapper(SourceSequence source) {
        this.sequence = source;
    }


    @Override
    public Iterator iterator() {
        return this.sequence.iterator();
    }
}
