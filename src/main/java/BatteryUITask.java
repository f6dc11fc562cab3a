/*
 * Common base of all battery assistant tasks, giving each task a parent link, a leaf key and a
 * stash of hidden tasks. A key is the parent's key plus the parent's next child index, so keys
 * encode the task's position. addTask uses key prefixes to keep only the new task's ancestors in
 * the outline. The root task supplies the assistant, and the other tasks reach it by walking up
 * the parent chain.
 */
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import star.assistant.Task;

public abstract class BatteryUITask extends Task {


    protected BatteryUITask _parent = null;
    /**
     * Number of children keyed under this task so far; each child constructor takes the next
     * value.
     */
    protected int _leafCount = 0;
    protected String _leafKey = "";
    protected List<Task> _hiddenTasks = new ArrayList<Task>();

    /**
     * Used by the root, which has no parent; with the counter at zero its key is "_0".
     */
    public BatteryUITask() {
        _leafKey = "_" + Integer.toString(_leafCount);
    }

    public String getLeafKey() {
        return _leafKey;
    }

    public int nextLeafIndex() {
        return _leafCount++;
    }


    /**
     * Example: under root "_0", the first child gets "_0_0" and the second "_0_1", leaving the
     * root counter at 2. The parent must be non-null.
     */
    public BatteryUITask(BatteryUITask parent) {
        this._parent = parent;
        _leafKey = this._parent.getLeafKey() + "_" + Integer.toString(_parent.nextLeafIndex());
    }

    // Returns the hidden task of exactly the given class, or null if there is none.
    protected <T extends BatteryUITask> T hiddenTaskOfClass(Class<T> taskClass) {
        for (Iterator itr = _hiddenTasks.iterator(); itr.hasNext(); ) {
            BatteryUITask t = (BatteryUITask) itr.next();
            if (t.getClass() == taskClass) {
                return (T) t;
            }
        }
        return null;
    }

    /**
     * Walks up the parents until a task that overrides this, such as the root, returns its
     * assistant.
     */
    protected BatteryUIAssistant getAssistant() {
        return this._parent.getAssistant();
    }

    /**
     * Rebuilds the outline: keeps only tasks whose key prefixes the new task's key (its
     * ancestors, not the new task itself), stashes the rest as hidden for reuse, then appends the
     * new task.
     */
    protected void addTask(BatteryUITask newTask) {
        BatteryUIAssistant assist = null;
        if (_parent == null) {
            assist = getAssistant();
        } else {
            assist = _parent.getAssistant();
        }
        Iterable<? extends Task> outline = assist.getOutline();
        List<Task> newOutline = new ArrayList<Task>();
        for (Task t : outline) {
            if (t instanceof BatteryUITask) {
                BatteryUITask bt = (BatteryUITask) t;
                if ((bt != newTask) && newTask.getLeafKey().startsWith(bt.getLeafKey())) {
                    newOutline.add(t);
                } else {
                    // Tasks dropped from the outline go into this task's hidden list, once each,
                    // so hiddenTaskOfClass on the same task can reuse them later; entries that are
                    // not BatteryUITasks are dropped without being stashed.
                    if (!(_hiddenTasks.contains(bt))) {
                        _hiddenTasks.add(bt);
                    }
                }
            }
        }
        newOutline.add(newTask);

        assist.setOutline(newOutline);

        // After the outline changes, every remaining task rebinds its conditions to its current
        // cell or module.
        for (Task t : newOutline) {
            if (t instanceof BatteryUITask) {
                BatteryUITask bt = (BatteryUITask) t;
                bt.reinitializeConditions();
            }
        }
    }


    public abstract void reinitializeConditions();
}
