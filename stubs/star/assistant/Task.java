package star.assistant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in of the host program's API: a task of the outline, with its subtasks, and the conditions
 * that must hold before it (preconditions) and that hold once it is done (postconditions).
 */
public class Task {

    private List<Task> _subtasks = new ArrayList<Task>();
    private Collection<? extends Condition<?>> _preconditions = new ArrayList<Condition<?>>();
    private Collection<? extends Condition<?>> _postconditions = new ArrayList<Condition<?>>();

    public List<Task> getSubtasks() {
        return _subtasks;
    }

    public void setSubtasks(List<Task> subtasks) {
        _subtasks = subtasks;
    }

    public Collection<? extends Condition<?>> getPreconditions() {
        return _preconditions;
    }

    public void setPreconditions(Collection<? extends Condition<?>> preconditions) {
        _preconditions = preconditions;
    }

    public Collection<? extends Condition<?>> getPostconditions() {
        return _postconditions;
    }

    public void setPostconditions(Collection<? extends Condition<?>> postconditions) {
        _postconditions = postconditions;
    }
}
