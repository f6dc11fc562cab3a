package star.battery.cellproperty.models.iet;

import star.base.neo.ClientServerObject;
import star.battery.cellproperty.models.iet.common.LiIonBaseModel;

/**
 * Stand-in of the host program's API: the "Li-Ion Model" node of a battery cell's properties.
 */
public class LiIonModel extends ClientServerObject {

    public LiIonModel(ClientServerObject parent) {
        super("Li-Ion Model", parent);
        new LiIonBaseModel(this);
    }
}
