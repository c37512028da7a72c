// Stand-in for a kotlin.sequences multifile-facade part: no members.
package app.sequence.internal;

public abstract class ExceptionHelper {
}
