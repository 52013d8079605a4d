// Stand-in for the ActivityResultLauncher that androidx.activity ActivityResultRegistry.register returns.
package unnamed;

public final class LauncherEntry {
    public final Registry registry;
    public final String key;
    public final CoroutineBuilders contract;
    public PropertyGetter callback;

    LauncherEntry(Registry registry, String key, CoroutineBuilders contract, PropertyGetter callback) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Cloneable input) {
        Integer requestCode = registry.requestCodes.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        registry.registeredKeys.add(key);
        try {
            registry.onLaunch(requestCode, contract, input);
        } catch (RuntimeException e) {
            registry.registeredKeys.remove(key);
            throw e;
        }
    }
}
