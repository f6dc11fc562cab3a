package star.assistant;

/**
 * Stand-in of the host program's API: a condition of a task, described to the user.
 */
public interface Condition<T> {

    String getDesc();

    boolean isSatisfied();
}
