package handlers;

/** Marks a handler of results; it declares no method of its own. */
public interface ResultHandler {
}
