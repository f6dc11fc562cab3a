package star.battery;

import star.base.neo.ClientServerObject;

/**
 * Stand-in of the host program's API: the layout of a module.
 */
public class ModuleConfigurationLayoutManager extends ClientServerObject {

    public ModuleConfigurationLayoutManager(ClientServerObject parent) {
        super("Layout", parent);
    }
}
