/*
 * Cell-actions subtask that edits two values under a cell's override data: capacity and initial
 * state of charge. It waits on a cell precondition, which binds the cell. Its controller walks the
 * cell properties tree by child name down to the override data and opens an edit dialog on the
 * chosen entry.
 */
import star.assistant.annotation.StarAssistantTask;
import star.assistant.ui.FunctionTaskController;
import star.battery.BatteryCell;
import star.battery.BatteryCellBase;
import star.battery.cellproperty.models.BatteryCellModels;
import star.battery.cellproperty.models.iet.CellModelCapacity;
import star.battery.cellproperty.models.iet.CellModelInitialSOC;
import star.battery.cellproperty.models.iet.CellModel_IET;
import star.battery.cellproperty.models.iet.LiIonModel;
import star.battery.cellproperty.models.iet.common.LiIonBaseModel;
import star.battery.cellproperty.models.iet.common.OverrideCellData;
import star.battery.cellproperty.star.BatteryCellProperties;

@StarAssistantTask(display = "01.00 Override Cell Data",
        contentPath = "html/Task01_00_OverrideCellData.xhtml",
        controller = Task01_00_OverrideCellData.TaskController.class)
public class Task01_00_OverrideCellData extends BatteryUICellTask {

    public Task01_00_OverrideCellData(BatteryUITask parent) {
        // Precondition only, so the step becomes available once a battery cell is found.
        super(parent, true, false);
    }


    /**
     * Overloads rather than overrides setCell, because the parameter is BatteryCell; the base
     * class propagation calls the BatteryCellBase version.
     */
    public void setCell(BatteryCell cell) {
        super.setCell(cell);
    }

    public class TaskController extends FunctionTaskController {

        /**
         * Acts only when the bound cell is a BatteryCell and does nothing for any other cell.
         * Path: Models, IET, its model, Base Model, Override Cell Data, then Capacity.
         */
        public void editCellCapacity() {
            BatteryCellBase bc = getCell();
            if ((bc != null) && (bc instanceof BatteryCell)) {
                BatteryCell cell = (BatteryCell) bc;
                BatteryCellProperties props = cell.getBatteryCellProperties();
                BatteryCellModels models = props.getObject("Models");
                CellModel_IET iet = models.getObject("IET");
                LiIonModel model = iet.getModel();
                // Stops quietly when the IET model, the base model or the override data is
                // missing.
                if (model != null) {
                    LiIonBaseModel baseModel = model.getObject("Base Model");
                    if (baseModel != null) {
                        OverrideCellData data = baseModel.getObject("Override Cell Data");
                        if (data != null) {
                            CellModelCapacity cap = data.getObject("Capacity");
                            openEditDialog(cap);
                        }
                    }
                }
            }
        }

        /**
         * Same walk as editCellCapacity, ending at Initial SOC instead of Capacity.
         */
        public void editInitSOC() {
            BatteryCellBase bc = getCell();
            if ((bc != null) && (bc instanceof BatteryCell)) {
                BatteryCell cell = (BatteryCell) bc;
                BatteryCellProperties props = cell.getBatteryCellProperties();
                BatteryCellModels models = props.getObject("Models");
                CellModel_IET iet = models.getObject("IET");
                LiIonModel model = iet.getModel();
                if (model != null) {
                    LiIonBaseModel baseModel = model.getObject("Base Model");
                    if (baseModel != null) {
                        OverrideCellData data = baseModel.getObject("Override Cell Data");
                        if (data != null) {
                            CellModelInitialSOC soc = data.getObject("Initial SOC");
                            openEditDialog(soc);
                        }
                    }
                }
            }
        }

    }

}
