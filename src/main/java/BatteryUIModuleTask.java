/*
 * Module counterpart of the cell task: holds one BatteryModule, shares it with module subtasks and
 * points conditions at it. The module arrives either through setModule or through the module
 * condition, whose predicate calls setModule when a BatteryModule is looked up.
 */
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import star.assistant.CSOCondition;
import star.assistant.Condition;
import star.assistant.Task;
import star.battery.BatteryModule;

public class BatteryUIModuleTask extends BatteryUITask {


    private BatteryModule _module = null;

    public BatteryUIModuleTask(BatteryUITask parent) {
        super(parent);

        // Every module task gets exactly one precondition, the module condition, and no
        // postcondition.
        this.setPreconditions(Collections.singleton(BatteryUIConditions.batteryModuleTaskCondition(this)));
    }


    public void setModule(BatteryModule module) {
        // Same-module calls return early, which ends the propagation and the predicate callbacks.
        if (module != this._module) {
            this._module = module;

            Iterable<? extends Task> subTasks = this.getSubtasks();
            if (subTasks != null) {
                for (Task t : subTasks) {
                    // Only module-task subtasks inherit the module; other subtasks are just
                    // reinitialized below.
                    if (t instanceof BatteryUIModuleTask) {
                        BatteryUIModuleTask moduleTask = (BatteryUIModuleTask) t;
                        moduleTask.setModule(module);
                    }
                }
            }

            reinitializeConditions();
        }
    }

    public BatteryModule getModule() {
        return this._module;
    }

    public void reinitializeConditions() {

        Collection<? extends Condition<?>> preConditions = getPreconditions();

        // Only preconditions are rebound here, and each is cast to CSOCondition.
        for (Iterator it = preConditions.iterator(); it.hasNext(); ) {
            CSOCondition<BatteryModule> c = (CSOCondition<BatteryModule>) it.next();
            c.setSatisfyingObject(this._module);
        }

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
