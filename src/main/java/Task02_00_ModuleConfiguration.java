/*
 * Module-actions subtask that edits the module configuration option. The inherited module
 * precondition binds the module, and the controller then opens the option from a TBM module's
 * configuration manager.
 */
import star.assistant.annotation.StarAssistantTask;
import star.assistant.ui.FunctionTaskController;
import star.battery.ModuleConfigurationManager;
import star.battery.ModuleConfigurationOption;
import star.battery.TBMBatteryModule;

@StarAssistantTask(display = "02.00. Module Configuration",
        contentPath = "html/Task02_00_ModuleConfiguration.xhtml",
        controller = Task02_00_ModuleConfiguration.TaskController.class)
public class Task02_00_ModuleConfiguration extends BatteryUIModuleTask {

    public Task02_00_ModuleConfiguration(BatteryUITask parent) {
        super(parent);
    }

    public class TaskController extends FunctionTaskController {

        public void setModuleConfiguration() {

            // With no module, or a module of another type, the step does nothing.
            if ((getModule() != null) && (getModule() instanceof TBMBatteryModule)) {
                ModuleConfigurationManager mcm = ((TBMBatteryModule) getModule()).getModuleConfigurationManager();
                ModuleConfigurationOption option = mcm.getModuleConfigurationOption();
                openEditDialog(option);
            }
        }
    }

}
