/*
 * Supplies the inner content of labelled buttons. invoke takes three untyped arguments, casts them
 * according to the stored kind, and either emits one text line read from a string resource or, for
 * kind 0, emits a full-width spacer painted in the palette's line colour. The kind is fixed at
 * construction, so an instance always draws the same content. Callers pass a content scope (or a
 * palette for kind 0), then the composer, then a change bitmask, in that order. Each branch asks
 * the composer whether to emit, calls skipCurrentGroup if it should not, and returns the Unit
 * instance.
 */
package unnamed;

import com.ixrovo.vpn.R;
import kotlin.Unit;

// Button labels and a divider line, selected by kind
public final class LabelledButtonContent implements ComposableFunction {
    /**
     * Chooses the branch of invoke. Kinds 0 to 20 each have their own case. Any other value,
     * including a negative byte, falls to the default branch, which shows the back label.
     */
    public final byte kind;

    /**
     * The kind is not range-checked here. An unlisted kind only shows up at invoke time, when it
     * takes the default branch.
     */
    public LabelledButtonContent(final byte kind) {
        this.kind = kind;
    }

    /**
     * Argument types depend on kind. Every branch except kind 0 casts first to ContentScope, while
     * kind 0 casts it to Palette. second is always cast to Composer, and third is unboxed as an
     * Integer. A null or mismatched argument therefore throws before anything is drawn.
     */
    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        final byte kind = this.kind;
        // Every branch returns this same Unit instance, whatever it emitted.
        final Unit instance = Unit.INSTANCE;
        // Several kinds share a label: 1, 7 and the default show back, and 3, 18 and 20 show
        // cancel. Each has its own copy of the code, so editing one case does not change the
        // others.
        switch (kind) {
            default: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                // getClass is called only for its side effect. On a null scope it throws a
                // NullPointerException, so a missing scope fails here instead of later.
                contentScope.getClass();
                // Bit 0 of changed goes to the composer, together with a flag saying whether bits
                // 0 and 4 differ from the pattern 0x10. For example, changed 0x10 gives the flag
                // false, while 0x11 or 0x00 gives true. When shouldSkip returns true the label is
                // emitted; otherwise the group is skipped.
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    // Only the resolved label and the composer vary between branches. The other
                    // arguments are zero, null or false, and the trailing integer constants are
                    // the same in every label branch, so the labels differ only in their string.
                    TextComponent.Text(StringResources.stringResource(R.string.back, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Nothing is emitted on this path, but the method still returns Unit.
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 17 reads the yes resource. Like every label branch, it uses first only as a
            // scope to null-check and does nothing else with it.
            case 17: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.yes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 16 shows the save label, testing changed exactly as the default branch does.
            case 16: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 15 shows the share_log label. Only the resource id differs from the
            // neighbouring cases, so any change to the skip test must be repeated in every case.
            case 15: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.share_log, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kinds 14 and 13 are the paste and file import labels. Kind 19 holds the third import
            // label, import_do.
            case 14: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.import_paste, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 13 follows the same order as the others: cast, null-check the scope, test
            // changed, then emit or skip.
            case 13: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.import_file, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 12 reads new_registration. The string is resolved through the composer each
            // time this branch emits.
            case 12: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.new_registration, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 11 is the expert label. It is the only label that is built from two parts.
            case 11: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    // String.valueOf turns the resource text into a string, then a space and a
                    // single right-pointing angle quotation mark are appended. A resource text X
                    // therefore shows as "X ›".
                    TextComponent.Text(String.valueOf(StringResources.stringResource(R.string.expert, composer)) + " \u203a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 10 shows the apply label with the shared skip test.
            case 10: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.apply, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 9 shows the check_updates label.
            case 9: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.check_updates, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 8 shows the always_on label.
            case 8: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.always_on, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 7 shows back, the same label as kind 1 and the default branch.
            case 7: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.back, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 4 shows close. The cases here are listed as 4, 6, 5 rather than in numeric
            // order, which does not change which branch runs.
            case 4: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.close, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 6 shows update_later. It sits next to kind 5, which shows update_now.
            case 6: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.update_later, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 5 shows update_now through the same cast, null-check and skip steps.
            case 5: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.update_now, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 3 shows cancel, as do kinds 18 and 20.
            case 3: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 2 shows the disconnect label.
            case 2: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.disconnect, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 1 shows back, the third kind that does so.
            case 1: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.back, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 0 differs from all the others: first is a Palette rather than a scope, and the
            // output is a coloured shape, not a string.
            case 0: {
                // thin coloured line
                final Palette palette = (Palette) first;
                final Composer composer = (Composer) second;
                int changed = (Integer) third;
                // When bits 1 and 2 of changed are both clear, the palette's state is filled in
                // here: 4 if the composer reports the palette as changed, 2 if not. For example,
                // changed 0 with a changed palette becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(palette) ? 4 : 2;
                }
                // This test masks with 0x13 and compares with 18, so bit 1 also counts. Changed 18
                // (bits 1 and 4) passes false as the second argument, while 4 after the merge
                // above passes true.
                if (composer.shouldSkip(changed & 1, (changed & 0x13) != 18)) {
                    // Starting from an empty modifier, the chain pads with Dimens.linePadding,
                    // adds Alignments.FILL_WIDTH, sets the height to Dimens.lineHeight, and paints
                    // palette.lineColor as a rectangle. Spacers.render then draws that modifier
                    // with no content.
                    Spacers.render(Modifiers.background(Alignments.height(Modifiers.padding(EmptyModifier.INSTANCE, 0.0f, Dimens.linePadding, 1).then(Alignments.FILL_WIDTH), Dimens.lineHeight), palette.lineColor, Shapes.RECTANGLE), composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 19 shows import_do. Cases 19, 18 and 20 come after kind 0 in the source, which
            // does not affect dispatch.
            case 19: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.import_do, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 18 shows cancel, as kind 3 does.
            case 18: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            // Kind 20 also shows cancel, making it the third kind with that label.
            case 20: {
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 0x10)) {
                    TextComponent.Text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
        }
    }
}
