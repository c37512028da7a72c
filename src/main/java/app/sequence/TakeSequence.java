/*
 * Holds a source sequence and a count that is checked at construction; each iterator() call
 * delegates to a new TakeIterator built on this object.
 */
package app.sequence;

import kotlin.jvm.internal.Intrinsics;
import app.sequence.internal.TakeIterator;

import java.util.Iterator;

public final class TakeSequence implements Sequence  {

    public final Sequence sequence;
    public final int count;

    public TakeSequence(Sequence sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence=sequence;
        this.count=count;

        // Zero is allowed; a count of -1 throws "count must be non-negative, but was -1."
        if (this.count < 0) {
            String str = "count must be non-negative, but was " + this.count + '.';
            throw new IllegalArgumentException(str.toString());
        }
    }
    @Override
    public Iterator iterator() {
        return new TakeIterator(this);
    }
}
