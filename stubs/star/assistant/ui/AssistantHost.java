package star.assistant.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import star.assistant.Condition;
import star.assistant.SimulationAssistant;
import star.assistant.Task;
import star.assistant.annotation.StarAssistant;
import star.assistant.annotation.StarAssistantTask;
import star.battery.BatteryTool;
import star.common.Simulation;

/**
 * Console stand-in of the host program: loads the assistant from its jar, shows the outline and
 * the task pages, and follows the pages' "staraction:NAME" links.
 * Start: java -cp HOST_JAR star.assistant.ui.AssistantHost ASSISTANT_JAR
 */
public class AssistantHost {

    private static final Pattern LINK = Pattern.compile("<a\\s+href=\"staraction:(\\w+)\"\\s*>(.*?)</a>", Pattern.DOTALL);

    final Simulation _simulation = new Simulation(new BatteryTool());
    final SimulationAssistant _assistant;
    final PrintStream _out;
    private final BufferedReader _in;
    private final List<Task> _shown = new ArrayList<Task>();
    private final List<String> _links = new ArrayList<String>();
    private FunctionTaskController _controller = null;

    public AssistantHost(Class<?> assistantClass, InputStream in, PrintStream out) throws ReflectiveOperationException {
        _assistant = (SimulationAssistant) assistantClass.getDeclaredConstructor().newInstance();
        _in = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        _out = out;
        StarAssistant info = assistantClass.getAnnotation(StarAssistant.class);
        _out.println(info.display() + ": " + info.desc());
        _out.println("Type a task's number to show its page, or a link's name to follow it; end of input quits.");
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: AssistantHost ASSISTANT_JAR");
            System.exit(2);
        }
        URLClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, AssistantHost.class.getClassLoader());
        try (JarFile jar = new JarFile(args[0])) {
            for (JarEntry e : Collections.list(jar.entries())) {
                String name = e.getName();
                if (name.endsWith(".class")) {
                    Class<?> c = loader.loadClass(name.substring(0, name.length() - 6).replace('/', '.'));
                    if (c.isAnnotationPresent(StarAssistant.class)) {
                        new AssistantHost(c, System.in, System.out).run();
                        return;
                    }
                }
            }
        }
        System.err.println("No @StarAssistant class in " + args[0]);
        System.exit(1);
    }

    public void run() throws IOException {
        printOutline();
        for (String line; (line = _in.readLine()) != null; ) {
            line = line.trim();
            if (line.matches("\\d+")) {
                select(Integer.parseInt(line));
            } else if (_links.contains(line)) {
                follow(line);
                printOutline();
            } else if (!line.isEmpty()) {
                _out.println("Not a link on this page: " + line);
            }
        }
    }

    String ask(String prompt) {
        _out.print(prompt);
        _out.flush();
        try {
            return _in.readLine();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void printOutline() {
        _shown.clear();
        _out.println("Outline:");
        printTasks(_assistant.getOutline(), "");
    }

    private void printTasks(Iterable<? extends Task> tasks, String indent) {
        for (Task t : tasks) {
            _shown.add(t);
            StringBuilder line = new StringBuilder(String.format("%3d  %s%s", _shown.size(), indent, info(t).display()));
            if (!t.getPostconditions().isEmpty() && allSatisfied(t.getPostconditions())) {
                line.append("  [done]");
            }
            for (Condition<?> c : t.getPreconditions()) {
                if (!c.isSatisfied()) {
                    line.append("  (needs ").append(c.getDesc()).append(")");
                }
            }
            _out.println(line);
            printTasks(t.getSubtasks(), indent + "    ");
        }
    }

    private static boolean allSatisfied(Iterable<? extends Condition<?>> conditions) {
        for (Condition<?> c : conditions) {
            if (!c.isSatisfied()) {
                return false;
            }
        }
        return true;
    }

    private static StarAssistantTask info(Task task) {
        return task.getClass().getAnnotation(StarAssistantTask.class);
    }

    /**
     * Shows the page of the task with that number in the outline, and makes a controller for its
     * links.
     */
    private void select(int number) throws IOException {
        if (number < 1 || number > _shown.size()) {
            _out.println("No task " + number);
            return;
        }
        Task task = _shown.get(number - 1);
        StarAssistantTask info = info(task);
        Class<? extends FunctionTaskController> type = info.controller();
        try {
            _controller = type.getDeclaredConstructor(type.getEnclosingClass()).newInstance(task);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
        _controller._host = this;
        _links.clear();
        InputStream in = task.getClass().getClassLoader().getResourceAsStream(info.contentPath());
        if (in == null) {
            _out.println("No page " + info.contentPath());
            return;
        }
        String page;
        try (in) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher m = LINK.matcher(page);
        while (m.find()) {
            _links.add(m.group(1));
        }
        String text = LINK.matcher(page).replaceAll("[$1] $2").replaceAll("<[^>]*>", "");
        for (String l : text.split("\n")) {
            if (!l.isBlank()) {
                _out.println("  " + l.trim());
            }
        }
    }

    private void follow(String action) {
        try {
            _controller.getClass().getMethod(action).invoke(_controller);
        } catch (ReflectiveOperationException e) {
            _out.println("Action " + action + " failed: " + (e.getCause() != null ? e.getCause() : e));
        }
    }
}
