/*
 * Root task of the assistant outline, holding the import and create-cell subtasks. It stores the
 * assistant, which every other task reaches through its parent chain, and it has no conditions to
 * rebind. Its controller can create an empty cell or import a TBM file. In both cases an observer
 * first snapshots the existing cells, then on the next change puts a cell-actions task for each
 * new cell in the outline and binds it.
 */
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import star.assistant.Task;
import star.assistant.annotation.StarAssistantTask;
import star.assistant.ui.FunctionTaskController;
import star.base.neo.NeoObserver;
import star.base.neo.NeoSubject;
import star.battery.BatteryCellBase;
import star.battery.BatteryCellManager;
import star.battery.BatteryTool;
import star.battery.actions.CreateFromTbmAction;

@StarAssistantTask(display = "00. Create Battery Cell",
        contentPath = "html/Task00_CreateBatteryCell.xhtml",
        controller = Task00_CreateBatteryCell.TaskController.class)
public class Task00_CreateBatteryCell extends BatteryUITask {


    /**
     * Set once here; the getAssistant chain of every descendant ends at this field.
     */
    private BatteryUIAssistant _assistant = null;

    public Task00_CreateBatteryCell(BatteryUIAssistant assistant) {
        _assistant = assistant;

        // The root is built with the default constructor, so its key is "_0" and these subtasks
        // take "_0_0" and "_0_1".
        List<Task> subTasks = new ArrayList<Task>();
        subTasks.add(new Task00_00_ImportTBMFile(this));
        subTasks.add(new Task00_01_CreateNewCell(this));
        setSubtasks(subTasks);
    }


    @Override
    public BatteryUIAssistant getAssistant() {
        return _assistant;
    }

    @Override
    public void reinitializeConditions() {

    }

    public class TaskController extends FunctionTaskController {

        private class BatteryCellCreatedObserver extends NeoObserver {
            private BatteryCellManager _cells;
            private Vector<BatteryCellBase> _oldCells;

            public BatteryCellCreatedObserver(BatteryCellManager cells) {
                super();
                _cells = cells;
                // The cells present before the action runs; any other cell seen later counts as
                // new.
                _oldCells = new Vector<BatteryCellBase>(_cells.getObjects());
            }

            @Override
            public void update(NeoSubject subject, Object arg) {
                Vector<BatteryCellBase> allCells = new Vector<BatteryCellBase>(_cells.getObjects());
                for (Iterator<BatteryCellBase> it = allCells.iterator(); it.hasNext(); ) {
                    BatteryCellBase bc = it.next();
                    if (!(_oldCells.contains(bc))) {
                        // Reuses a hidden action task if one exists, otherwise creates one under
                        // this root; either way it is added to the outline.
                        BatteryUICellTask actionsTask = hiddenTaskOfClass(Task01_NewBatteryCellActions.class);
                        if (actionsTask == null) {
                            // Created under the root, it gets the next root index, for example
                            // "_0_2", so addTask keeps the root and appends it.
                            actionsTask = new Task01_NewBatteryCellActions(Task00_CreateBatteryCell.this);
                        }
                        // Both the lookup above and addTask use the root's hidden list here.
                        addTask(actionsTask);
                        actionsTask.setCell(bc);
                        // Stops once the new cells are reported, so later changes rebind nothing.
                        _cells.getChangedObservable().deleteObserver(this);
                    }
                }
            }

        }


        /**
         * Creates a blank cell; the observer then adds its actions task.
         */
        public void createCell() {
            BatteryTool batteryTool = getSimulation().get(BatteryTool.class);
            BatteryCellManager bcm = batteryTool.getBatteryCellManager();
            // Registered before the cell is created, as for an import, so the new cell is observed.
            bcm.getChangedObservable().addObserver(new BatteryCellCreatedObserver(bcm));
            bcm.createBatteryCell();
            // Selects the manager node and adds the manager to the task lookup.
            selectNode(true, bcm);
            addToTaskLookup(bcm);
        }


        public void importTBM() {
            BatteryTool batteryTool = getSimulation().get(BatteryTool.class);
            BatteryCellManager bcm = batteryTool.getBatteryCellManager();
            bcm.getChangedObservable().addObserver(new BatteryCellCreatedObserver(bcm));
            // Runs the TBM import on the manager, with the same observer flow as createCell.
            executeSystemAction(CreateFromTbmAction.class, bcm);
            selectNode(true, bcm);
            addToTaskLookup(bcm);
        }

    }

}
