package star.base.neo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the host program's API: tells its observers of a change.
 */
public class NeoSubject {

    private final List<NeoObserver> _observers = new ArrayList<NeoObserver>();

    public void addObserver(NeoObserver observer) {
        _observers.add(observer);
    }

    public void deleteObserver(NeoObserver observer) {
        _observers.remove(observer);
    }

    public void notifyObservers(Object arg) {
        for (NeoObserver o : new ArrayList<NeoObserver>(_observers)) {
            o.update(this, arg);
        }
    }
}
