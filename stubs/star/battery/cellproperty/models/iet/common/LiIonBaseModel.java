package star.battery.cellproperty.models.iet.common;

import star.base.neo.ClientServerObject;

/**
 * Stand-in of the host program's API: the "Base Model" node of a battery cell's properties.
 */
public class LiIonBaseModel extends ClientServerObject {

    public LiIonBaseModel(ClientServerObject parent) {
        super("Base Model", parent);
        new OverrideCellData(this);
    }
}
