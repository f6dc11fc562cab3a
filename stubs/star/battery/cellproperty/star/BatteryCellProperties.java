package star.battery.cellproperty.star;

import star.base.neo.ClientServerObject;
import star.battery.cellproperty.models.BatteryCellModels;

/**
 * Stand-in of the host program's API: the "Cell Properties" node of a battery cell's properties.
 */
public class BatteryCellProperties extends ClientServerObject {

    public BatteryCellProperties(ClientServerObject parent) {
        super("Cell Properties", parent);
        new BatteryCellModels(this);
    }
}
