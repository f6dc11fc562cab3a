package star.battery;

import star.base.neo.ClientServerObject;

/**
 * Stand-in of the host program's API: the configuration option of a module.
 */
public class ModuleConfigurationOption extends ClientServerObject {

    public ModuleConfigurationOption(ClientServerObject parent) {
        super("Configuration Option", parent);
    }
}
