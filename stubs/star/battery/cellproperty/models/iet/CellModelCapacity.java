package star.battery.cellproperty.models.iet;

import star.base.neo.ClientServerObject;

/**
 * Stand-in of the host program's API: the "Capacity" node of a battery cell's properties.
 */
public class CellModelCapacity extends ClientServerObject {

    public CellModelCapacity(ClientServerObject parent) {
        super("Capacity", parent);
    }
}
