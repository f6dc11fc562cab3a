package star.battery.actions;

/**
 * Stand-in of the host program's API: names the host's action that brings in a battery cell from a
 * TBM file; FunctionTaskController.executeSystemAction does its work.
 */
public class CreateFromTbmAction {
}
