/*
 * A single-method callback that takes any arguments and returns one object.
 */
package app.task;

public interface Job {
    Object execute(Object... args);
}
