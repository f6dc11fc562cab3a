/*
 * Cell-actions subtask that creates a battery module for the bound cell and moves the assistant on
 * to module actions.
 */
import star.assistant.annotation.StarAssistantTask;
import star.assistant.ui.FunctionTaskController;
import star.battery.BatteryCell;
import star.battery.BatteryTool;
import star.battery.ModuleConfigurationManager;
import star.battery.TBMBatteryModule;

@StarAssistantTask(display = "01.02 Create Battery Module",
        contentPath = "html/Task01_02_CreateBatteryModule.xhtml",
        controller = Task01_02_CreateBatteryModule.TaskController.class)
public class Task01_02_CreateBatteryModule extends BatteryUICellTask {


    /**
     * Package-private, unlike the other task constructors.
     */
    Task01_02_CreateBatteryModule(BatteryUITask parent) {
        super(parent, true, false);
    }

    public void setCell(BatteryCell cell) {
        super.setCell(cell);
    }

    public class TaskController extends FunctionTaskController {

        public void newBatteryModule() {

            BatteryTool batteryTool = getSimulation().get(BatteryTool.class);
            // A module is created on every call, even when no cell is bound.
            TBMBatteryModule module = batteryTool.getModules().createEmptyBatteryModule();

            // Only when a cell is bound is it added to the module and a module-actions task placed
            // in the outline.
            if ((getCell() != null) && (module instanceof TBMBatteryModule)) {
                ModuleConfigurationManager mcm = module.getModuleConfigurationManager();
                mcm.getBatteryCellsGroup().add(getCell());
                BatteryUIModuleTask task = hiddenTaskOfClass(Task02_NewBatteryModuleActions.class);
                if (task == null) {
                    // Keyed under this task's parent, the cell-actions task, so the outline keeps
                    // that task and the root as its ancestors.
                    task = new Task02_NewBatteryModuleActions(_parent);
                }
                // A reused hidden task is added back to the outline as well.
                addTask(task);
                task.setModule(module);
            }
            // The module is put in the lookup and selected even when no cell was bound.
            addToTaskLookup(module);
            selectAndExpandNode(module);
        }

    }
}
