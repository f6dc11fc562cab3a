package star.battery;

import star.base.neo.ClientServerObject;

/**
 * Stand-in of the host program's API: the "Battery Modules" node.
 */
public class BatteryModuleManager extends ClientServerObject {

    public BatteryModuleManager() {
        super("Battery Modules", null);
    }

    public TBMBatteryModule createEmptyBatteryModule() {
        return new TBMBatteryModule("Module " + (_children.size() + 1), this);
    }
}
