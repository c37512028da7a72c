/*
 * Applies the parent's transformer to each element only when next() pulls it from the source
 * iterator, so nothing is cached or computed ahead.
 */
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MappingIterator implements Iterator, KMappedMarker  {
    public final MappedSequence parent;
    public final Iterator iterator;

    public MappingIterator(MappedSequence parent) {
        this.parent=parent;
        // Each MappingIterator makes one iterator() call on the source when it is built.
        this.iterator=this.parent.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.parent.transformer.invoke(this.iterator.next());
    }

    @Override
    public void remove() {
        // Removal always fails, so the source can't be changed through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
