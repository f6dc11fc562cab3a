package star.battery;

import star.base.neo.ClientServerObject;

/**
 * Stand-in of the host program's API: a module's configuration, with its cells group, its
 * configuration option and its layout manager.
 */
public class ModuleConfigurationManager extends ClientServerObject {

    private final BatteryCellsGroup _cells;
    private final ModuleConfigurationOption _option;
    private final ModuleConfigurationLayoutManager _layout;

    public ModuleConfigurationManager(ClientServerObject parent) {
        super("Module Configuration", parent);
        _cells = new BatteryCellsGroup(this);
        _option = new ModuleConfigurationOption(this);
        _layout = new ModuleConfigurationLayoutManager(this);
    }

    public BatteryCellsGroup getBatteryCellsGroup() {
        return _cells;
    }

    public ModuleConfigurationOption getModuleConfigurationOption() {
        return _option;
    }

    public ModuleConfigurationLayoutManager getLayoutManager() {
        return _layout;
    }
}
