package app.sequence;

import java.util.Iterator;

/**
 * A sequence of values, read through its iterator.
 *
 */

public interface Sequence {

    /**
     * Returns an [Iterator] that returns the values from the sequence.
     */
    public Iterator iterator();
}
