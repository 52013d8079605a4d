package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

// Stand-in for Arrangement.Start, m3 HorizontalDivider and m3 AlertDialog.
public final class Widgets {
    public static final HorizontalArrangement START = new SpacedAligned(0f, new SpacedAlignmentLambda((byte) 0));

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        // Unlike m3 HorizontalDivider, whose default colour is the scheme's outlineVariant, an
        // unspecified colour here falls back to outline.
        long resolved = Color.isSpecified(color) ? color : ((ColorPalette) composer.consume(ColorSchemes.LOCAL)).outline;
        Spacers.render(Modifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier), thickness > 0f ? thickness : 1f),
                resolved, null), composer, changed);
    }

    // The dialog's views live in an android.app.Dialog (not in the screen); it is dismissed when it leaves the composition.
    public static void alertDialog(ValueProvider onDismiss, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object icon, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, UiComposer composer, int changed, int defaults) {
        ColorPalette palette = (ColorPalette) composer.consume(ColorSchemes.LOCAL);
        TypeScale type = (TypeScale) composer.consume(TypeScaleLocals.LOCAL);
        DialogHandle.Host host = composer.startViewGroup("AlertDialog", context -> new DialogHandle(context).host, modifier);
        composer.markDetached(host);
        DialogHandle handle = host.handle;
        handle.setOnCancelListener(dialog -> onDismiss.get());
        int padding = ViewModifiers.px(host.getContext(), 24f);
        host.setPadding(padding, padding, padding, padding);
        host.setBackground(ViewWidgets.rounded(host.getContext(), Color.isSpecified(containerColor) ? containerColor
                : palette.surfaceContainerHigh, 28f));
        long savedColor = Texts.contentColor;
        TextStyleSpec savedStyle = Texts.contentStyle;
        try {
            // Title and text always take palette colours here, and icon, iconColor, titleColor,
            // textColor and properties are ignored, unlike m3 AlertDialog, which draws the icon
            // above the title and applies those colours and dialog properties.
            Texts.contentColor = palette.onSurface;
            slot("DialogTitle", title, type.headlineSmall, composer);
            Texts.contentColor = palette.onSurfaceVariant;
            slot("DialogText", text, type.bodyMedium, composer);
            Texts.contentColor = palette.primary;
            Texts.contentStyle = type.labelLarge;
            composer.startViewGroup("DialogButtons", context -> {
                LinearLayout row = new LinearLayout(context);
                row.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                return row;
            }, SizeModifiers.FILL_MAX_WIDTH);
            if (dismissButton != null) {
                ViewWidgets.content(dismissButton, composer, 6);
            }
            ViewWidgets.content(confirmButton, composer, 6);
            composer.endViewGroup();
        } finally {
            Texts.contentColor = savedColor;
            Texts.contentStyle = savedStyle;
        }
        composer.endViewGroup();
        if (!handle.isShowing()) {
            handle.show();
        }
        CoroutineBuilders.disposableEffect(handle, scope -> new ResourceReleaser(handle, (byte) 1), composer);
    }

    private static void slot(String key, Object content, TextStyleSpec style, Composer composer) {
        if (content == null) {
            return;
        }
        Texts.contentStyle = style;
        composer.startViewGroup(key, context -> {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(0, 0, 0, ViewModifiers.px(context, 16f));
            return column;
        }, SizeModifiers.FILL_MAX_WIDTH);
        ViewWidgets.content(content, composer, 6);
        composer.endViewGroup();
    }
}
