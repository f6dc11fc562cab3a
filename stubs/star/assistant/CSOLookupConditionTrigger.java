package star.assistant;

/**
 * Stand-in of the host program's API: makes a condition look at the objects of one class that are
 * added to the task lookup.
 */
public class CSOLookupConditionTrigger<T> {

    final Class<T> _class;

    public CSOLookupConditionTrigger(Class<T> triggerClass) {
        _class = triggerClass;
    }
}
