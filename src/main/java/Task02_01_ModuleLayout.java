/*
 * Assistant task whose controller opens the edit dialog for the layout manager held by the current
 * battery module's configuration manager; the task only hands its parent battery UI task to the
 * base class.
 */
import star.assistant.annotation.StarAssistantTask;
import star.assistant.ui.FunctionTaskController;
import star.battery.ModuleConfigurationLayoutManager;
import star.battery.ModuleConfigurationManager;
import star.battery.TBMBatteryModule;

@StarAssistantTask(
        display = "02.01. Module Layout",
        contentPath = "html/Task02_01_ModuleLayout.xhtml",
        controller = Task02_01_ModuleLayout.TaskController.class
)
public class Task02_01_ModuleLayout extends BatteryUIModuleTask {

    public Task02_01_ModuleLayout(BatteryUITask iParentTask) {
        super(iParentTask);
    }

    public class TaskController extends FunctionTaskController {

        public void setModuleLayout() {

            // With no module, or one that is not a TBMBatteryModule, the method does nothing; the
            // cast below relies on this check.
            if (getModule() != null && getModule() instanceof TBMBatteryModule) {
                ModuleConfigurationManager mcm = ((TBMBatteryModule) getModule()).getModuleConfigurationManager();
                ModuleConfigurationLayoutManager lm = mcm.getLayoutManager();

                openEditDialog(lm);
            }
        }
    }
}
