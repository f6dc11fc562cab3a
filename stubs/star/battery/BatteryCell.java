package star.battery;

import star.base.neo.ClientServerObject;
import star.battery.cellproperty.star.BatteryCellProperties;

/**
 * Stand-in of the host program's API: a battery cell, made with its cell-property tree under it.
 */
public class BatteryCell extends BatteryCellBase {

    private final BatteryCellProperties _properties;

    public BatteryCell(String name, ClientServerObject parent) {
        super(name, parent);
        _properties = new BatteryCellProperties(this);
    }

    public BatteryCellProperties getBatteryCellProperties() {
        return _properties;
    }
}
