package star.assistant.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import star.assistant.CSOCondition;
import star.assistant.Condition;
import star.assistant.Task;
import star.base.neo.ClientServerObject;
import star.battery.BatteryCellManager;
import star.battery.actions.CreateFromTbmAction;
import star.common.Simulation;

/**
 * Stand-in of the host program's API: the base of a task's controller, whose members do the host's
 * work in the console host, AssistantHost, that creates the controller.
 */
public class FunctionTaskController {

    AssistantHost _host = null;

    protected Simulation getSimulation() {
        return _host._simulation;
    }

    /**
     * CreateFromTbmAction asks for a TBM file and adds a cell named after it to the given manager.
     */
    protected void executeSystemAction(Class<?> action, Object... objects) {
        if (action == CreateFromTbmAction.class) {
            String path = _host.ask("TBM file: ");
            File file = new File(path == null ? "" : path);
            if (!file.isFile()) {
                _host._out.println("No such file: " + path);
                return;
            }
            ((BatteryCellManager) objects[0]).createBatteryCell(file.getName().replaceFirst("\\.[^.]*$", ""));
        }
    }

    protected void openEditDialog(ClientServerObject... objects) {
        for (ClientServerObject o : objects) {
            _host._out.println("Edit dialog: " + o.getPath());
        }
    }

    protected void selectNode(boolean flag, ClientServerObject node) {
        _host._out.println("Selected: " + node.getPath());
    }

    protected void selectAndExpandNode(ClientServerObject node) {
        selectNode(true, node);
        printTree(node, "  ");
    }

    private void printTree(ClientServerObject node, String indent) {
        for (ClientServerObject o : node.getChildren()) {
            _host._out.println(indent + o.getPath());
            // A node that is only held here, such as a cell in a module, is shown but not opened.
            if (o.getParent() == node) {
                printTree(o, indent + "  ");
            }
        }
    }

    /**
     * Offers the object to every condition of the outline's tasks and their subtasks.
     */
    protected void addToTaskLookup(Object object) {
        lookup(new ArrayList<Task>(_host._assistant.getOutline()), object);
    }

    private static void lookup(Iterable<? extends Task> tasks, Object object) {
        for (Task t : tasks) {
            for (Collection<? extends Condition<?>> conditions : Arrays.asList(t.getPreconditions(), t.getPostconditions())) {
                for (Condition<?> c : conditions) {
                    if (c instanceof CSOCondition) {
                        ((CSOCondition<?>) c).lookup(object);
                    }
                }
            }
            lookup(t.getSubtasks(), object);
        }
    }
}
