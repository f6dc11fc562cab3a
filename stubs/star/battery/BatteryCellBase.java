package star.battery;

import star.base.neo.ClientServerObject;

/**
 * Stand-in of the host program's API: any kind of battery cell.
 */
public class BatteryCellBase extends ClientServerObject {

    public BatteryCellBase(String name, ClientServerObject parent) {
        super(name, parent);
    }
}
