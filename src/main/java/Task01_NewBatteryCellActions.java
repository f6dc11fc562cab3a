/*
 * Groups the cell-level actions: override data, grid resolution and module creation. It needs a
 * cell precondition, and binding a cell here passes it to all three subtasks, since each is a cell
 * task.
 */
import java.util.ArrayList;
import java.util.List;

import star.assistant.Task;
import star.assistant.annotation.StarAssistantTask;
import star.assistant.ui.FunctionTaskController;
import star.battery.BatteryCellBase;

@StarAssistantTask(display = "01. Battery Cell Actions",
        contentPath = "html/Task01_NewBatteryCellActions.xhtml",
        controller = Task01_NewBatteryCellActions.TaskController.class)
public class Task01_NewBatteryCellActions extends BatteryUICellTask {


    public Task01_NewBatteryCellActions(BatteryUITask parent) {
        super(parent, true, false);

        List<Task> subTasks = new ArrayList<Task>();
        subTasks.add(new Task01_00_OverrideCellData(this));
        subTasks.add(new Task01_01_ElectricalGridResolution(this));
        subTasks.add(new Task01_02_CreateBatteryModule(this));
        setSubtasks(subTasks);
    }


    /**
     * Plain delegation; propagation and condition rebinding happen in the base setCell.
     */
    @Override
    public void setCell(BatteryCellBase cell) {
        super.setCell(cell);
    }

    public class TaskController extends FunctionTaskController {

    }

}
