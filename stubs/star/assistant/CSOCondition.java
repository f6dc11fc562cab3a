package star.assistant;

import java.util.ArrayList;
import java.util.Collection;

import star.common.filters.Predicate;

/**
 * Stand-in of the host program's API: a condition that is satisfied once it has a satisfying
 * object, set by the task or found by the host's task lookup.
 */
public class CSOCondition<T> implements Condition<T> {

    private String _desc = "";
    private Collection<? extends CSOLookupConditionTrigger<T>> _triggers = new ArrayList<CSOLookupConditionTrigger<T>>();
    private Predicate<T> _predicate = null;
    private T _satisfyingObject = null;

    public String getDesc() {
        return _desc;
    }

    public void setDesc(String desc) {
        _desc = desc;
    }

    public void setTriggers(Collection<? extends CSOLookupConditionTrigger<T>> triggers) {
        _triggers = triggers;
    }

    public void setPredicate(Predicate<T> predicate) {
        _predicate = predicate;
    }

    public void setSatisfyingObject(T object) {
        _satisfyingObject = object;
    }

    public boolean isSatisfied() {
        return _satisfyingObject != null;
    }

    /**
     * Called by the host for an object added to the task lookup: when a trigger's class matches
     * it, the predicate decides whether the object satisfies this condition.
     */
    @SuppressWarnings("unchecked")
    public void lookup(Object object) {
        for (CSOLookupConditionTrigger<T> trigger : _triggers) {
            if (trigger._class.isInstance(object) && _predicate.evaluate((T) object)) {
                _satisfyingObject = (T) object;
                return;
            }
        }
    }
}
