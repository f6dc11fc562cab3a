/*
 * First subtask of the cell-creation root: imports a TBM file and binds the resulting cell. The
 * controller registers an observer on the cell manager and then runs the import action; when the
 * manager changes, the observer finds cells missing from its snapshot and calls setCell. setCell
 * also fires from this task's postcondition when a BatteryCell is looked up. Either way, setCell
 * places a cell-actions task in the outline and binds both that task and this one to the cell.
 */
import java.util.Iterator;
import java.util.Vector;

import star.assistant.annotation.StarAssistantTask;
import star.assistant.ui.FunctionTaskController;
import star.base.neo.NeoObserver;
import star.base.neo.NeoSubject;
import star.battery.BatteryCellBase;
import star.battery.BatteryCellManager;
import star.battery.BatteryTool;
import star.battery.actions.CreateFromTbmAction;

@StarAssistantTask(display = "00.00 Import TBM file",
        contentPath = "html/Task00_00_ImportTBMFile.xhtml",
        controller = Task00_00_ImportTBMFile.TaskController.class)
public class Task00_00_ImportTBMFile extends BatteryUICellTask {

    public Task00_00_ImportTBMFile(BatteryUITask parent) {
        // Postcondition only: the task counts as done once a battery cell is found, and that
        // evaluation binds it.
        super(parent, false, true);
    }


    @Override
    public void setCell(BatteryCellBase cell) {
        // Returning early for the current cell keeps a repeated condition evaluation from
        // rebuilding the outline.
        if (cell == getCell()) { return; }

        // Reuses a hidden action task if one exists instead of creating another; either way it is
        // added to the outline.
        BatteryUICellTask actionsTask = this.hiddenTaskOfClass(Task01_NewBatteryCellActions.class);
        if (actionsTask == null) {
            // The actions task is keyed under the root, not under this task, so it sits beside
            // this task; with root "_0" and its two subtasks, it would get "_0_2".
            actionsTask = new Task01_NewBatteryCellActions(_parent);
        }
        // Added before setCell, so the outline already holds the task when its conditions and
        // subtasks are bound.
        addTask(actionsTask);

        actionsTask.setCell(cell);
        // Runs last; the base call sees a changed cell, propagates it to the subtasks and rebinds
        // this task's condition.
        super.setCell(cell);
    }


    public class TaskController extends FunctionTaskController {

        private class BatteryCellCreatedObserver extends NeoObserver {
            private BatteryCellManager _cells;
            private Vector<BatteryCellBase> _oldCells;

            public BatteryCellCreatedObserver(BatteryCellManager cells) {
                super();
                _cells = cells;
                // Snapshot of the cells that exist before the import, so update can tell which
                // ones are new.
                _oldCells = new Vector<BatteryCellBase>(_cells.getObjects());
            }

            @Override
            public void update(NeoSubject subject, Object arg) {
                Vector<BatteryCellBase> allCells = new Vector<BatteryCellBase>(_cells.getObjects());
                for (Iterator<BatteryCellBase> it = allCells.iterator(); it.hasNext(); ) {
                    BatteryCellBase bc = it.next();
                    // Once it has reported the new cells the observer stops, so no later change
                    // reports them again.
                    if (!(_oldCells.contains(bc))) {
                        Task00_00_ImportTBMFile.this.setCell(bc);
                        _cells.getChangedObservable().deleteObserver(this);
                    }
                }
            }

        }


        public void importTBM() {
            BatteryTool batteryTool = getSimulation().get(BatteryTool.class);
            BatteryCellManager bcm = batteryTool.getBatteryCellManager();
            // The observer is attached before the import runs, so it sees the change the import
            // causes.
            bcm.getChangedObservable().addObserver(new BatteryCellCreatedObserver(bcm));
            executeSystemAction(CreateFromTbmAction.class, bcm);
            // Shows the manager node and puts the manager in the task lookup.
            selectNode(true, bcm);
            addToTaskLookup(bcm);
        }

    }
}
