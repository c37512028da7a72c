/*
 * Collects a sequence into a list, choosing the result by element count: the shared empty list, a
 * singleton, or a new ArrayList filled in iteration order.
 */
package app.sequence;

import app.sequence.internal.EmptySequences;
import app.util.ResultUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Sequences extends AbstractSequence{
    /**
     * Returns a [List] containing all elements of the original sequence.
     *
     * The operation is _terminal_.
     */

    public static List toList(Sequence receiver) {
        Iterator iterator = receiver.iterator();
        if (!iterator.hasNext()) {
            return EmptySequences.EMPTY;
        }

        Object element = iterator.next();
        if (!iterator.hasNext()) {
            // With exactly one element the second hasNext is false, so no ArrayList is made.
            return ResultUtils.singleton(element);
        }


        List list =  new ArrayList();
        while (true) {
            // The element already read is added before checking for another, so with three
            // elements the loop runs three times and adds each one once.
            list.add(element);
            if (!iterator.hasNext()) {
                break;
            }
            element = iterator.next();
        }
        return list;
    }

}
