/*
 * Adds no members; it only places Sequences under ExceptionHelper.
 */
package app.sequence;

import app.sequence.internal.ExceptionHelper;

public abstract class AbstractSequence extends ExceptionHelper {
}
