package tasks;

/** Thin alias of tasks.CompletableRequest (the Play-services Task) under the name DispatchHandler returns. */
public class Task extends CompletableRequest {
}
