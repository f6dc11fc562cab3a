/*
 * Cell-actions subtask for the cell's electrical grid resolution; once its precondition binds a
 * cell, the controller opens the edit dialog on the whole cell object.
 */
import star.assistant.annotation.StarAssistantTask;
import star.assistant.ui.FunctionTaskController;
import star.battery.BatteryCell;

@StarAssistantTask(display = "01.01 Electrical Grid Resolution",
        contentPath = "html/Task01_01_ElectricalGridResolution.xhtml",
        controller = Task01_01_ElectricalGridResolution.TaskController.class)
public class Task01_01_ElectricalGridResolution extends BatteryUICellTask {

    public Task01_01_ElectricalGridResolution(BatteryUITask parent) {
        super(parent, true, false);
    }


    /**
     * Overload that only delegates; propagation uses the base BatteryCellBase version.
     */
    public void setCell(BatteryCell cell) {
        super.setCell(cell);
    }

    public class TaskController extends FunctionTaskController {

        public void editElectricalGridResolution() {
            openEditDialog(getCell());
        }

    }

}
