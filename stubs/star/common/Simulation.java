package star.common;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in of the host program's API: the simulation, which holds the tools that tasks get by class.
 */
public class Simulation {

    private final List<Object> _objects;

    public Simulation(Object... objects) {
        _objects = Arrays.asList(objects);
    }

    public <T> T get(Class<T> type) {
        for (Object o : _objects) {
            if (type.isInstance(o)) {
                return type.cast(o);
            }
        }
        return null;
    }
}
