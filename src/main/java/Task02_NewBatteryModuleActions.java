/*
 * Assistant task that groups the module configuration and module layout subtasks; the constructor
 * creates both with this task as their parent and registers them in that order.
 */
import java.util.ArrayList;
import java.util.List;

import star.assistant.Task;
import star.assistant.annotation.StarAssistantTask;
import star.assistant.ui.FunctionTaskController;

@StarAssistantTask(
        display = "02. Battery Module Actions",
        contentPath = "html/Task02_NewBatteryModuleActions.xhtml",
        controller = Task02_NewBatteryModuleActions.TaskController.class
)
public class Task02_NewBatteryModuleActions extends BatteryUIModuleTask {
    public Task02_NewBatteryModuleActions(BatteryUITask iParentTask) {
        super(iParentTask);
        // Subtasks to expose inside this task
        List<Task> subTasks = new ArrayList<>();
        subTasks.add(new Task02_00_ModuleConfiguration(this));
        subTasks.add(new Task02_01_ModuleLayout(this));

        setSubtasks(subTasks);
    }

    /**
     * Empty controller, named in the annotation above, that adds no actions of its own.
     */
    public class TaskController extends FunctionTaskController {}
}
