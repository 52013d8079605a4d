package unnamed;

// Stand-in for the captured state of material3 BasicAlertDialog's content lambda.
public final class DialogContent {
    public final Object modifier;
    public final Object content;

    public DialogContent(Object modifier, Object content) {
        this.modifier = modifier;
        this.content = content;
    }
}
