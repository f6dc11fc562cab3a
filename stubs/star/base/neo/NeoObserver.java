package star.base.neo;

/**
 * Stand-in of the host program's API: is told when a subject it observes changes.
 */
public abstract class NeoObserver {

    public abstract void update(NeoSubject subject, Object arg);
}
