/*
 * Builds the assistant conditions that bind tasks to model objects. Each condition is triggered by
 * a lookup of one class, BatteryCell or BatteryModule. Its predicate hands the found object to the
 * owning task and accepts it unconditionally, so evaluating the condition is also what binds the
 * task. Both factories are synchronized static methods and so share the class lock.
 */
import java.util.Collections;

import star.assistant.CSOCondition;
import star.assistant.CSOLookupConditionTrigger;
import star.battery.BatteryCell;
import star.battery.BatteryModule;
import star.common.filters.Predicate;

public final class BatteryUIConditions {


    synchronized public static CSOCondition<BatteryCell> batteryCellTaskCondition(final BatteryUICellTask task) {
        CSOCondition<BatteryCell> batteryCellCondition = new CSOCondition<BatteryCell>();
        batteryCellCondition.setDesc("A \"Battery Cell\" node.");
        CSOLookupConditionTrigger<BatteryCell> batteryCellConditionTrigger = new CSOLookupConditionTrigger<BatteryCell>(BatteryCell.class);
        batteryCellCondition.setTriggers(Collections.singleton(batteryCellConditionTrigger));

        Predicate<BatteryCell> pBatteryCell = new Predicate<BatteryCell>() {
            public boolean evaluate(BatteryCell batteryCell) {
                // Binds the task to whichever cell is evaluated; setCell ignores a repeat of the
                // current cell. Always returns true, so any BatteryCell satisfies the condition.
                task.setCell(batteryCell);
                return true;
            }
        };
        batteryCellCondition.setPredicate(pBatteryCell);

        return batteryCellCondition;
    }

    synchronized public static CSOCondition<BatteryModule> batteryModuleTaskCondition(final BatteryUIModuleTask task) {
        CSOCondition<BatteryModule> batteryModuleCondition = new CSOCondition<BatteryModule>();
        batteryModuleCondition.setDesc("A \"Battery Module\" node.");
        CSOLookupConditionTrigger<BatteryModule> batteryModuleConditionTrigger = new CSOLookupConditionTrigger<BatteryModule>(BatteryModule.class);
        batteryModuleCondition.setTriggers(Collections.singleton(batteryModuleConditionTrigger));

        Predicate<BatteryModule> pBatteryModule = new Predicate<BatteryModule>() {
            public boolean evaluate(BatteryModule batteryModule) {
                // Same pattern for modules: setModule binds the task, and the condition holds for
                // every BatteryModule.
                task.setModule(batteryModule);
                return true;
            }
        };
        batteryModuleCondition.setPredicate(pBatteryModule);

        return batteryModuleCondition;
    }
}
