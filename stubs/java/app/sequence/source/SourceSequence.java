// Stand-in for kotlin.sequences.Sequence as a source: any sequence that yields values through its iterator.
package app.sequence.source;

import app.sequence.Sequence;

public interface SourceSequence extends Sequence {
}
