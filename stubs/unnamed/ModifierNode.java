package unnamed;

// Stand-in for androidx.compose.ui.Modifier.Node.
public abstract class ModifierNode {
}
