package app.sequence;

import app.sequence.source.SourceSequence;
import app.startup.ActionWrapper;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * A sequence which returns the results of applying the given [transformer] function to the values
 * in the underlying [source].
 */

public final class MappedSequence implements Sequence {

    public final Sequence source;
    public final Function1 transformer;

    /**
     * Takes concrete types but stores them only as Sequence and Mapper.
     */
    public MappedSequence(SourceSequence source, ActionWrapper transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        // Each call starts a new pass over the source.
        return new MappingIterator(this);

    }
}
