package star.battery;

import java.util.ArrayList;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.NeoSubject;

/**
 * Stand-in of the host program's API: the "Battery Cells" node, which tells its observers when its
 * cells change.
 */
public class BatteryCellManager extends ClientServerObject {

    private final NeoSubject _changed = new NeoSubject();

    public BatteryCellManager() {
        super("Battery Cells", null);
    }

    public List<BatteryCellBase> getObjects() {
        List<BatteryCellBase> cells = new ArrayList<BatteryCellBase>();
        for (ClientServerObject o : _children) {
            cells.add((BatteryCellBase) o);
        }
        return cells;
    }

    /**
     * Adds a new cell named "Cell N" and tells the observers.
     */
    public void createBatteryCell() {
        createBatteryCell("Cell " + (_children.size() + 1));
    }

    public void createBatteryCell(String name) {
        _changed.notifyObservers(new BatteryCell(name, this));
    }

    public NeoSubject getChangedObservable() {
        return _changed;
    }
}
