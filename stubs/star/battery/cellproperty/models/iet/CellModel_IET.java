package star.battery.cellproperty.models.iet;

import star.base.neo.ClientServerObject;

/**
 * Stand-in of the host program's API: the "IET" node of a battery cell's models, with its model.
 */
public class CellModel_IET extends ClientServerObject {

    private final LiIonModel _model;

    public CellModel_IET(ClientServerObject parent) {
        super("IET", parent);
        _model = new LiIonModel(this);
    }

    public LiIonModel getModel() {
        return _model;
    }
}
