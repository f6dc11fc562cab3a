package star.battery;

import star.base.neo.ClientServerObject;

/**
 * Stand-in of the host program's API: a battery module with its configuration manager.
 */
public class TBMBatteryModule extends BatteryModule {

    private final ModuleConfigurationManager _configuration;

    public TBMBatteryModule(String name, ClientServerObject parent) {
        super(name, parent);
        _configuration = new ModuleConfigurationManager(this);
    }

    public ModuleConfigurationManager getModuleConfigurationManager() {
        return _configuration;
    }
}
