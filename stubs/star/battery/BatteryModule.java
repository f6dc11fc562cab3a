package star.battery;

import star.base.neo.ClientServerObject;

/**
 * Stand-in of the host program's API: any kind of battery module.
 */
public class BatteryModule extends ClientServerObject {

    public BatteryModule(String name, ClientServerObject parent) {
        super(name, parent);
    }
}
