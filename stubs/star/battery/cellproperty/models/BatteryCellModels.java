package star.battery.cellproperty.models;

import star.base.neo.ClientServerObject;
import star.battery.cellproperty.models.iet.CellModel_IET;

/**
 * Stand-in of the host program's API: the "Models" node of a battery cell's properties.
 */
public class BatteryCellModels extends ClientServerObject {

    public BatteryCellModels(ClientServerObject parent) {
        super("Models", parent);
        new CellModel_IET(this);
    }
}
