/*
 * Runs the assistant class in the console host, feeding each test's lines in as typed input and
 * checking what gets printed. A number selects a task from the most recently printed outline and
 * shows its page. A link name calls that page's controller method, after which the host prints the
 * outline again, so the last outline shows the state after the final action. The importTBM link
 * reads the next input line as the TBM file path, so a path always follows that link name.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import star.assistant.ui.AssistantHost;

/**
 * Drives the assistant through the console host as a user would, and checks what the host shows.
 */
public class BatteryUIAssistantTest {

    /**
     * The host prints each row as the task's position in the printed outline padded to three
     * places, then two spaces, then four spaces of indent per subtask level.
     */
    private static final String START =
            "Outline:\n"
            + "  1  00. Create Battery Cell\n"
            + "  2      00.00 Import TBM file\n"
            + "  3      00.01 Create New Cell\n";
    /**
     * Numbering continues from START, so these rows match only when they follow the three start
     * tasks; once this section is printed, typing 5, 6 or 7 selects its subtasks.
     */
    private static final String CELL_ACTIONS =
            "  4  01. Battery Cell Actions\n"
            + "  5      01.00 Override Cell Data\n"
            + "  6      01.01 Electrical Grid Resolution\n"
            + "  7      01.02 Create Battery Module\n";
    private static final String MODULE_ACTIONS =
            "  8  02. Battery Module Actions\n"
            + "  9      02.00. Module Configuration\n"
            + " 10      02.01. Module Layout\n";
    /**
     * The TBM action names the cell after the file with its extension dropped, so cellA.tbm gives
     * cellA.
     */
    private static final String CELL_A = "Battery Cells/cellA";
    /**
     * The override node sits this deep in the property tree that each new cell builds under
     * itself.
     */
    private static final String OVERRIDE = CELL_A + "/Cell Properties/Models/IET/Li-Ion Model/Base Model/Override Cell Data/";
    /**
     * A module is numbered one more than the modules the module node already holds, so the first
     * is Module 1.
     */
    private static final String MODULE_1 = "Battery Modules/Module 1";

    /**
     * Gives each test a fresh folder, so file names such as cellA.tbm don't clash across tests.
     */
    @Rule
    public TemporaryFolder _folder = new TemporaryFolder();

    /**
     * Types the lines into the host, one a line, and returns all that it printed.
     */
    private String run(String... lines) throws Exception {
        // Captures everything the host prints, including its header line and each page, for the
        // asserts.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each argument becomes one input line; when the bytes run out, readLine returns null and
        // the host's loop ends.
        byte[] in = (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8);
        // run returns only once input ends, so the whole session is finished before the output is
        // read.
        new AssistantHost(BatteryUIAssistant.class, new ByteArrayInputStream(in), new PrintStream(out, true, "UTF-8")).run();
        return out.toString("UTF-8");
    }

    private String tbmFile(String name) throws Exception {
        // Only existence matters: the TBM action checks that the path is a file and never reads
        // it, so an empty file is enough.
        return _folder.newFile(name).getPath();
    }

    private static String lastOutline(String out) {
        // The host prints an outline when it starts and after every followed link, so one is
        // always found; the last is the state after the final link.
        return out.substring(out.lastIndexOf("Outline:"));
    }

    @Test
    public void startShowsCreateBatteryCellWithItsSteps() throws Exception {
        // With no lines the input is a single empty line, which the host skips.
        assertEquals(START, lastOutline(run()));
    }

    @Test
    public void importFromCreateBatteryCellAddsCellActionsOnTheNewCell() throws Exception {
        // 01.01 Electrical Grid Resolution opens the cell that the actions are bound to.
        String out = run("1", "importTBM", tbmFile("cellA.tbm"), "6", "editElectricalGridResolution");
        assertEquals(START + CELL_ACTIONS, lastOutline(out));
        assertTrue(out.contains("Edit dialog: " + CELL_A + "\n"));
    }

    @Test
    public void importFromImportStepMarksItDoneAndOverrideDataEditsTheNewCell() throws Exception {
        String out = run("2", "importTBM", tbmFile("cellA.tbm"), "5", "editCellCapacity", "editInitSOC");
        // The host appends two spaces and [done] to a row whose postconditions are not empty and
        // all satisfied.
        assertEquals(START.replace("TBM file\n", "TBM file  [done]\n") + CELL_ACTIONS, lastOutline(out));
        // Requiring Outline: right after the dialog line shows the dialog came from that link,
        // just before the outline was reprinted.
        assertTrue(out.contains("Edit dialog: " + OVERRIDE + "Capacity\nOutline:"));
        assertTrue(out.contains("Edit dialog: " + OVERRIDE + "Initial SOC\nOutline:"));
    }

    @Test
    public void importOfAMissingFileAddsNoCell() throws Exception {
        // No file is created at this path, so the action prints the message and returns before any
        // cell is added.
        String out = run("1", "importTBM", _folder.getRoot() + "/missing.tbm");
        assertTrue(out.contains("No such file: "));
        assertEquals(START, lastOutline(out));
    }

    @Test
    public void newBatteryModuleHoldsTheCellAndAddsModuleActions() throws Exception {
        String out = run("1", "importTBM", tbmFile("cellA.tbm"), "7", "newBatteryModule");
        assertTrue(out.contains("Selected: " + MODULE_1 + "\n"));
        // The group's cell is printed six spaces deep, one level below the group; the cell's
        // parent is Battery Cells, so its property subtree is not printed under the module.
        assertTrue(out.contains(MODULE_1 + "/Module Configuration/Cells\n      " + CELL_A + "\n"));
        assertEquals(START + CELL_ACTIONS + MODULE_ACTIONS, lastOutline(out));
    }

    @Test
    public void moduleStepsOpenTheModuleConfigurationAndLayout() throws Exception {
        String out = run("1", "importTBM", tbmFile("cellA.tbm"), "7", "newBatteryModule",
                "9", "setModuleConfiguration", "10", "setModuleLayout");
        assertTrue(out.contains("Edit dialog: " + MODULE_1 + "/Module Configuration/Configuration Option\n"));
        assertTrue(out.contains("Edit dialog: " + MODULE_1 + "/Module Configuration/Layout\n"));
    }

    @Test
    public void createCellAddsCellActionsOnANewCell() throws Exception {
        // A cell made without a name is called Cell N, with N one more than the cells already
        // present, so the first is Cell 1.
        String out = run("1", "createCell", "6", "editElectricalGridResolution");
        assertEquals(START + CELL_ACTIONS, lastOutline(out));
        assertTrue(out.contains("Edit dialog: Battery Cells/Cell 1\n"));
    }

    @Test
    public void reusedActionTasksAreShownOnceOnTheNewestCellAndModule() throws Exception {
        // The third import from 00 and the second from 00.00 each show a hidden action task again.
        String out = run("1", "importTBM", tbmFile("cellA.tbm"), "importTBM", tbmFile("cellB.tbm"),
                "importTBM", tbmFile("cellC.tbm"), "6", "editElectricalGridResolution",
                "2", "importTBM", tbmFile("cellD.tbm"), "importTBM", tbmFile("cellE.tbm"),
                "6", "editElectricalGridResolution",
                "7", "newBatteryModule", "newBatteryModule", "newBatteryModule", "9", "setModuleConfiguration");
        assertTrue(out.contains("Edit dialog: Battery Cells/cellC\n"));
        assertTrue(out.contains("Edit dialog: Battery Cells/cellE\n"));
        // Three newBatteryModule calls make Module 1 to Module 3, and the configuration step opens
        // the newest.
        assertTrue(out.contains("Edit dialog: Battery Modules/Module 3/Module Configuration/Configuration Option\n"));
        assertEquals(START.replace("TBM file\n", "TBM file  [done]\n") + CELL_ACTIONS + MODULE_ACTIONS, lastOutline(out));
    }
}
