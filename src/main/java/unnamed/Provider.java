/*
 * Packs many small callbacks into one three-argument function. The kind byte picks the branch, and
 * payload holds the one object that branch works on, cast to whatever type the branch expects.
 * Branches range from composable content (a toggle image, an app-count label, a drag gesture
 * modifier) to a layout measure step, lock and mutex release, a scroll to a pointer position, a
 * text selection update and error reporting. The return value depends on kind: a modifier from the
 * default branch, a layout result from kind 7, a Boolean from kind 2, and Unit from the rest.
 */
package unnamed;

import com.ixrovo.vpn.R;
import kotlin.Unit;

// Shared three-argument lambda: composable content, callbacks and a measure step, selected by kind
public final class Provider implements ComposableFunction {
    /**
     * Kinds 0 to 7 have their own cases. Any other value reaches the default branch, which builds
     * a drag gesture modifier.
     */
    public final byte kind;
    /**
     * Its type must match kind, because each branch casts it without checking. For example, kind 4
     * needs a MutexImpl and kind 1 a Logger.
     */
    public final Object payload;

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        final byte kind = this.kind;
        // Only kind 2 reads this flag. It starts true and is cleared on every path that sends no
        // selection command.
        boolean accepted = true;
        final Unit instance = Unit.INSTANCE;
        switch (kind) {
            default: {
                final Action action = (Action) this.payload;
                final UiModifier modifier = (UiModifier) first;
                final Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // This branch opens a group here and closes it just before returning. Any new exit
                // added between the two needs its own endGroup call.
                composer.startGroup(1980580247);
                final Density environment = (Density) composer.consume(CompositionLocals.ENVIRONMENT);
                // The three rememberedValue reads take no key, so each one is told apart only by
                // its position in this sequence. The offset state is created once, the first time
                // its slot holds the EMPTY marker.
                Object remembered = composer.rememberedValue();
                final MultiKindPolicy empty = ComposerValues.EMPTY;
                if (remembered == empty) {
                    // The offset starts at Offset(0L). Both callbacks built below receive this
                    // same state object.
                    remembered = States.mutableStateOf(new Offset(0L));
                    composer.updateRememberedValue(remembered);
                }
                final MutableValue offsetState = (MutableValue) remembered;
                final boolean actionChanged = composer.changedInstance(action);
                Object onStart = composer.rememberedValue();
                // The start callback is rebuilt whenever the action instance changes, not only on
                // first use, so it always holds the current action.
                if (actionChanged || onStart == empty) {
                    onStart = new StateLambda(action, offsetState, (byte) 24);
                    composer.updateRememberedValue(onStart);
                }
                final InteractionSource startCallback = (InteractionSource) onStart;
                final boolean environmentChanged = composer.changed(environment);
                Object onDrag = composer.rememberedValue();
                // The drag callback is rebuilt in the same way whenever the density read from
                // ENVIRONMENT changes.
                if (environmentChanged || onDrag == empty) {
                    onDrag = new PositionLambda(environment, offsetState, (byte) 0);
                    composer.updateRememberedValue(onDrag);
                }
                final PropertyGetter dragCallback = (PropertyGetter) onDrag;
                final AnimationSpec spec = AnimationDefaults.SPEC;
                // The gesture element is appended to the incoming modifier, and this branch
                // returns the combined modifier instead of Unit.
                final UiModifier result = ModifierChains.attach(modifier, new GestureElement(startCallback, dragCallback));
                composer.endGroup(false);
                return result;
            }
            case 7: {
                final InteractionSource interactionSource = (InteractionSource) this.payload;
                final LayoutContext layoutContext = (LayoutContext) first;
                final Measurable measurable = (Measurable) second;
                final Constraints constraints = (Constraints) third;
                // The minimum height is read from the payload on each measure, so a new value
                // applies at the next measure without rebuilding this object.
                final float minHeight = ((Dp) interactionSource.get()).value;
                int minHeightPx;
                // A value matching NaN under Dp.sameValue counts as unset and gives a minimum of 0
                // pixels. Any other value is converted with the layout context's toPx.
                if (!Dp.sameValue(minHeight, Float.NaN)) {
                    minHeightPx = layoutContext.toPx(minHeight);
                } else {
                    minHeightPx = 0;
                }
                // The pixel minimum is clamped against the incoming constraints before the child's
                // constraints are built. The child is measured once, and the layout takes exactly
                // the child's measured width and height.
                final Placeable placeable = measurable.measure(Constraints.create(constraints.value, 0, 0, SizeMath.clamp(minHeightPx, constraints.value), 0, 11));
                final int width = placeable.width;
                final int height = placeable.height;
                final PlaceLambda place = new PlaceLambda(placeable, (byte) 9);
                return layoutContext.layout(width, height, LayoutAlignment.NONE, place);
            }
            case 5: {
                final Lock lock = (Lock) this.payload;
                lock.release();
                return instance;
            }
            case 4: {
                final MutexImpl mutex = (MutexImpl) this.payload;
                // The owner is cleared before unlock is called, so the mutex records no owner by
                // the time unlock runs.
                MutexImpl.OWNER.set(mutex, null);
                mutex.unlock(null);
                return instance;
            }
            case 3: {
                final ScrollContainer scrollContainer = (ScrollContainer) this.payload;
                // Only the pointer change in the second argument is used; first and third are
                // ignored. The scroll goes to that change's position.
                final long position = ((PointerInputChange) second).position;
                scrollContainer.state.scrollTo(position, MultiKindPolicy.guardKind22);
                return instance;
            }
            case 2: {
                final SelectionState selectionState = (SelectionState) this.payload;
                // When raw is false, both ends are passed through mapping.coerce before any check.
                // When raw is true, they are used exactly as given.
                int start = (Integer) first;
                int end = (Integer) second;
                final boolean raw = (Boolean) third;
                if (!raw) {
                    start = selectionState.mapping.coerce(start);
                }
                if (!raw) {
                    end = selectionState.mapping.coerce(end);
                }
                // The result is false when selection is inactive, when the request equals the
                // current selection, or when either end falls outside the text. Only a path that
                // sends a command returns true.
                if (selectionState.active) {
                    final long selection = selectionState.text.selection;
                    final int defaultValue = TextConstants.DEFAULT;
                    // selection packs start in the high 32 bits and end in the low 32. For
                    // example, (3L << 32) | 7 means start 3 and end 7, so a request for 3 and 7
                    // changes nothing and returns false.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xFFFFFFFFL)) {
                        final int min = Math.min(start, end);
                        final SelectionAdjustment adjustment = SelectionAdjustment.None;
                        // An end equal to the text length is allowed. For a 5-character text, the
                        // range 0 to 5 is accepted but 2 to 6 is not.
                        if (min >= 0 && Math.max(start, end) <= selectionState.text.annotated.text.length()) {
                            // A mapped, non-empty range marks the action as selecting. A raw or
                            // collapsed range instead hides the action and resets its adjustment
                            // to None.
                            if (!raw && start != end) {
                                selectionState.action.setSelecting(true);
                            } else {
                                final Action action = selectionState.action;
                                action.setVisible(false);
                                action.setAdjustment(adjustment);
                            }
                            // The command is offered through trySend, and the method returns true
                            // once it has been offered.
                            selectionState.scope.channel.trySend(new SetSelectionCommand(selectionState.text.annotated, TextRangeKt.TextRange(start, end), null));
                        } else {
                            final Action action = selectionState.action;
                            action.setVisible(false);
                            action.setAdjustment(adjustment);
                            accepted = false;
                        }
                    } else {
                        accepted = false;
                    }
                } else {
                    accepted = false;
                }
                return accepted;
            }
            case 1: {
                final Logger logger = (Logger) this.payload;
                final Throwable cause = (Throwable) first;
                // The throwable in the first argument is handed to the payload logger; the other
                // two arguments are ignored.
                logger.report(cause);
                return instance;
            }
            case 0: {
                final String description = (String) this.payload;
                final boolean on = (Boolean) first;
                final Composer composer = (Composer) second;
                int changed = (Integer) third;
                // As in the other content branches, when bits 1 and 2 are clear the composer is
                // asked whether on changed, adding 4 if it did and 2 if not.
                if ((changed & 0x6) == 0x0) {
                    changed |= composer.changed(on) ? 4 : 2;
                }
                if (composer.shouldSkip(changed & 0x1, (changed & 0x13) != 18)) {
                    // on chooses between the two toggle drawables, and the payload string is
                    // passed as the image description.
                    Image.draw(StringResources.painterResource(on ? R.drawable.ixrovo_on : R.drawable.ixrovo_off, composer), description, Alignments.FILL_SIZE, null, 0.0f, composer, 24968);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            case 6: {
                final PreferenceContext preferenceContext = (PreferenceContext) this.payload;
                final ContentScope contentScope = (ContentScope) first;
                final Composer composer = (Composer) second;
                final int changed = (Integer) third;
                contentScope.getClass();
                if (composer.shouldSkip(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // The label is formatted with one argument: the current number of apps in the
                    // payload, counted each time this content is emitted.
                    TextComponent.Text(StringResources.stringResource(R.string.choose_apps, new Object[] { preferenceContext.getApps().size() }, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
        }
    }

    /**
     * Payload comes first and kind second, and nothing checks that the two agree.
     */
    public Provider(final Object payload, final byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds kind 4 with the mutex as payload. The callback is not stored.
     */
    public Provider(final MutexImpl mutex, final Callback callback) {
        this(mutex, (byte) 4);
    }
}
