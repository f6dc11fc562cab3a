package star.battery.cellproperty.models.iet.common;

import star.base.neo.ClientServerObject;
import star.battery.cellproperty.models.iet.CellModelCapacity;
import star.battery.cellproperty.models.iet.CellModelInitialSOC;

/**
 * Stand-in of the host program's API: the "Override Cell Data" node of a battery cell's properties.
 */
public class OverrideCellData extends ClientServerObject {

    public OverrideCellData(ClientServerObject parent) {
        super("Override Cell Data", parent);
        new CellModelCapacity(this);
        new CellModelInitialSOC(this);
    }
}
