package star.battery.cellproperty.models.iet;

import star.base.neo.ClientServerObject;

/**
 * Stand-in of the host program's API: the "Initial SOC" node of a battery cell's properties.
 */
public class CellModelInitialSOC extends ClientServerObject {

    public CellModelInitialSOC(ClientServerObject parent) {
        super("Initial SOC", parent);
    }
}
