package star.base.neo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the host program's API: a node of the simulation tree, with a name, a parent and the
 * children that are found by name.
 */
public class ClientServerObject {

    private final String _name;
    private final ClientServerObject _parent;
    protected final List<ClientServerObject> _children = new ArrayList<ClientServerObject>();

    public ClientServerObject(String name, ClientServerObject parent) {
        _name = name;
        _parent = parent;
        if (parent != null) {
            parent._children.add(this);
        }
    }

    public ClientServerObject getParent() {
        return _parent;
    }

    public List<ClientServerObject> getChildren() {
        return _children;
    }

    /**
     * The path from the top of the tree, such as "Battery Cells/cellA".
     */
    public String getPath() {
        return _parent == null ? _name : _parent.getPath() + "/" + _name;
    }

    @SuppressWarnings("unchecked")
    public <T extends ClientServerObject> T getObject(String name) {
        for (ClientServerObject o : _children) {
            if (o._name.equals(name)) {
                return (T) o;
            }
        }
        return null;
    }
}
