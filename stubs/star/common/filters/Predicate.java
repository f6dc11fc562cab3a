package star.common.filters;

/**
 * Stand-in of the host program's API: a test of one object.
 */
public interface Predicate<T> {

    boolean evaluate(T object);
}
