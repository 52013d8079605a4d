// Stand-in for the Compose text-toolbar controller.
package unnamed;

public abstract class ActionModeController {
    public ModeCallback callback;

    public abstract void dismiss();
}
