/*
 * Exercises the sequence helpers: a source of four states is mapped to Unit, cut with TakeSequence
 * to 2, 1 and 0 items, and iterated directly through SequenceWrapper.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.sequence.source.SourceSequence;
import app.startup.ActionWrapper;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class SequencesTest {

    @Test
    public void mapsTakesAndIterates() {
        // The lambda returns a fresh iterator on each call, so mapped can be read several times,
        // each pass starting again at the first element.
        SourceSequence states = () -> Arrays.<Object>asList(0L, 0L, 0L, 0L).iterator();
        // The screen's loader-state observer maps a "nothing loaded" state (0) to Unit.
        MappedSequence mapped = new MappedSequence(states, new ActionWrapper(1, null));

        assertEquals(Arrays.asList(Unit.INSTANCE, Unit.INSTANCE), Sequences.toList(new TakeSequence(mapped, 2)));
        List one = Sequences.toList(new TakeSequence(mapped, 1));
        assertEquals(Arrays.asList(Unit.INSTANCE), one);
        assertTrue(Sequences.toList(new TakeSequence(mapped, 0)).isEmpty());
        int seen = 0;
        for (Object state : new SequenceWrapper(states)) {
            seen++;
        }
        assertEquals(4, seen);
    }
}
