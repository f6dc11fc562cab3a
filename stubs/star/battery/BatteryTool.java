package star.battery;

/**
 * Stand-in of the host program's API: the battery tool of a simulation, with its cells and its
 * modules.
 */
public class BatteryTool {

    private final BatteryCellManager _cells = new BatteryCellManager();
    private final BatteryModuleManager _modules = new BatteryModuleManager();

    public BatteryCellManager getBatteryCellManager() {
        return _cells;
    }

    public BatteryModuleManager getModules() {
        return _modules;
    }
}
