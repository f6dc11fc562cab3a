/*
 * Declares the battery assistant. Its outline starts with only the cell-creation root task, and
 * the tasks themselves later replace the outline as cells and modules are found or created.
 */
import java.util.ArrayList;
import java.util.List;

import star.assistant.SimulationAssistant;
import star.assistant.Task;
import star.assistant.annotation.StarAssistant;

@StarAssistant(display = "Battery UI", desc = "Battery user-interface assistant")
public class BatteryUIAssistant extends SimulationAssistant {

  public BatteryUIAssistant() {
    List<Task> tasks = new ArrayList<Task>();

    tasks.add(new Task00_CreateBatteryCell(this));

    this.setOutline(tasks);                        // Establish an outline
  }
}
