/*
 * Second subtask of the cell-creation root. It has no conditions and an empty controller, so it
 * binds no cell and offers no actions of its own.
 */
import star.assistant.annotation.StarAssistantTask;
import star.assistant.ui.FunctionTaskController;

@StarAssistantTask(display = "00.01 Create New Cell",
        contentPath = "html/Task00_01_CreateNewCell.xhtml",
        controller = Task00_01_CreateNewCell.TaskController.class)
public class Task00_01_CreateNewCell extends BatteryUICellTask {

    public Task00_01_CreateNewCell(BatteryUITask parent) {
        super(parent, false, false);
    }

    public class TaskController extends FunctionTaskController {
    }

}
