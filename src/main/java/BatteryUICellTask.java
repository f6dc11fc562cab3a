/*
 * Base for tasks that act on one battery cell, shared down a task tree. A cell reaches a task
 * through setCell, either directly or through the task's cell condition, whose predicate calls
 * setCell when the lookup finds a BatteryCell. setCell pushes the same cell to every cell-task
 * subtask and points all pre- and postconditions at it, recursing through reinitializeConditions,
 * so a whole branch stays bound to one cell.
 */
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import star.assistant.CSOCondition;
import star.assistant.Condition;
import star.assistant.Task;
import star.battery.BatteryCellBase;

public class BatteryUICellTask extends BatteryUITask {


    /**
     * The cell that this task and its cell-task subtasks act on; null until a cell is bound.
     */
    private BatteryCellBase _cell = null;

    /**
     * The two flags choose where the cell condition goes; each list that is set gets its own
     * condition instance, so a task built with both flags holds two.
     */
    public BatteryUICellTask(BatteryUITask parent, boolean hasPreConditions, boolean hasPostConditions) {
        super(parent);

        if (hasPreConditions) {
            this.setPreconditions(Collections.singleton(BatteryUIConditions.batteryCellTaskCondition(this)));
        }
        if (hasPostConditions) {
            this.setPostconditions(Collections.singleton(BatteryUIConditions.batteryCellTaskCondition(this)));
        }
    }


    public void setCell(BatteryCellBase cell) {
        // Rebinding the same cell does nothing, which also ends the recursion through subtasks and
        // through the condition predicates that call back into setCell.
        if (cell != this._cell) {
            this._cell = cell;

            Iterable<? extends Task> subTasks = this.getSubtasks();
            if (subTasks != null) {
                for (Task t : subTasks) {
                    if (t instanceof BatteryUICellTask) {
                        BatteryUICellTask cellTask = (BatteryUICellTask) t;
                        cellTask.setCell(cell);
                    }
                }
            }

            // Runs after the subtasks are updated, so the conditions here and below all point at
            // the new cell.
            reinitializeConditions();
        }
    }

    public BatteryCellBase getCell() {
        return this._cell;
    }


    /**
     * Every pre- and postcondition must be a CSOCondition, as the unchecked casts below assume; a
     * null cell is passed on as the satisfying object.
     */
    public void reinitializeConditions() {

        Collection<? extends Condition<?>> preConditions = getPreconditions();

        if (preConditions != null) {
            for (Iterator it = preConditions.iterator(); it.hasNext(); ) {
                CSOCondition<BatteryCellBase> c = (CSOCondition<BatteryCellBase>) it.next();
                c.setSatisfyingObject(this._cell);
            }
        }

        Collection<? extends Condition<?>> postConditions = getPostconditions();

        if (postConditions != null) {
            for (Iterator it = postConditions.iterator(); it.hasNext(); ) {
                CSOCondition<BatteryCellBase> c = (CSOCondition<BatteryCellBase>) it.next();
                c.setSatisfyingObject(this._cell);
            }
        }

        // Reaches any BatteryUITask subtask, module tasks included, not just cell tasks.
        Iterable<? extends Task> subTasks = this.getSubtasks();
        if (subTasks != null) {
            for (Task t : subTasks) {
                if (t instanceof BatteryUITask) {
                    BatteryUITask bt = (BatteryUITask) t;
                    bt.reinitializeConditions();
                }
            }
        }


    }

}
