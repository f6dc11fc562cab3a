package star.assistant;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the host program's API: an assistant holds the outline of tasks that the host shows.
 */
public class SimulationAssistant {

    private List<Task> _outline = new ArrayList<Task>();

    public List<Task> getOutline() {
        return _outline;
    }

    public void setOutline(List<Task> outline) {
        _outline = outline;
    }
}
