package unnamed;

// Stand-in for androidx.compose.ui.layout.MeasurePolicy: here only says which Android group shows the node (ViewPolicies).
public interface MeasurePolicy {
}
