package unnamed;

// Stand-in for Modifier.Companion: the empty modifier under the name some callers use; INSTANCE is EmptyModifier.instance.
public interface ModifierRoot extends UiModifier {
    EmptyModifier INSTANCE = EmptyModifier.instance;
}
