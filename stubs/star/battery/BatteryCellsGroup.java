package star.battery;

import star.base.neo.ClientServerObject;

/**
 * Stand-in of the host program's API: the cells of a module; a cell stays under "Battery Cells".
 */
public class BatteryCellsGroup extends ClientServerObject {

    public BatteryCellsGroup(ClientServerObject parent) {
        super("Cells", parent);
    }

    public void add(BatteryCellBase cell) {
        _children.add(cell);
    }
}
