// Stand-in for Compose foundation TextFieldKeyInput: the state a key event is applied to.
package unnamed;

import java.util.List;

public abstract class KeyProcessor {
    public Composition composition;
    public boolean active;
    public DeadKeyState deadKeys;
    public KeyState state;
    public Object layout;
    public Context context;
    public Output output;
    public HandledFlag flags;

    public abstract void emit(List commands);

    public interface Context {
        Object snapshot();
    }

    public interface Output {
        void send(Object value);
    }
}
