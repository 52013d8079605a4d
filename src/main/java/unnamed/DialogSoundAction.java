/*
 * Serves as a two-argument callback whose kind byte picks one of two jobs. Kind 0 turns a focus
 * move into a platform sound effect played on a host view. Any other kind composes a dialog
 * container: it sizes and labels the modifier held by the DialogContent target, opens a layout
 * node, sets its policy, locals, key hash and modifier, runs the content inside it and closes the
 * node. Both paths return Unit.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.SoundEffectConstants;

import com.ixrovo.vpn.R;
import kotlin.Unit;

public final class DialogSoundAction implements SuspendFunction {
    public final byte kind;
    public final Object target;

    public DialogSoundAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // The target is cast per branch, so a kind must be paired with a matching target type: a
        // ComposeHostView for 0, a DialogContent otherwise.
        switch (b) {
            case 0:
                int direction = ((FocusDirection) obj).value;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Integer viewDirection = FocusSounds.toViewDirection(direction);
                // A direction with no view equivalent plays nothing.
                if (viewDirection != null) {
                    int intValue = viewDirection.intValue();
                    // From Android S the effect also depends on the boolean argument; older
                    // releases pick the constant from the direction alone.
                    int effect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? SoundCompat.instance.effectFor(intValue, booleanValue) : SoundEffectConstants.getContantForFocusDirection(intValue);
                    ((ComposeHostView) target).playSoundEffect(effect);
                    return unit;
                }
                return unit;
            default:
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                DialogContent dialogContent = (DialogContent) target;
                // Bit 0 and the low two bits of changedFlags decide whether to compose; otherwise
                // the group is skipped unchanged.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.consume(CompositionLocals.localConfiguration);
                    Context context = (Context) composer.consume(CompositionLocals.localContext);
                    String dialogLabel = context.getResources().getString(R.string.m3c_dialog);
                    Modifier modifier = (Modifier) dialogContent.modifier;
                    ShapeSpec containerShape = DialogTokens.containerShape;
                    Modifier sized = SizeModifiers.widthIn(modifier, 280.0f, 560.0f, 10);
                    boolean changed = composer.changed(dialogLabel);
                    Object remembered = composer.rememberedValue();
                    // The semantics lambda is rebuilt only when the label changes or nothing is
                    // stored yet, so recompositions reuse it.
                    if (changed || remembered == ComposerMarkers.empty) {
                        remembered = new SemanticsLambda(dialogLabel, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ElementPredicate elementPredicate = (ElementPredicate) remembered;
                    Modifier withSemantics = sized.then(Semantics.semantics(EmptyModifier.instance, elementPredicate));
                    LayoutPolicy policy = LayoutBoxes.boxPolicy(SharedInstances.topStart, true);
                    int keyHash = ListsKt.currentKeyHash(composer);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, withSemantics);
                    // Content runs later, between startNode and end(true), so whatever it emits
                    // lands under this node; a new node is created while inserting, otherwise the
                    // existing one is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.set(SharedInstances.setMeasurePolicy, composer, policy);
                    ComposerHelper.set(SharedInstances.setLocals, composer, locals);
                    KeyHashSetter keyHashSetter = SharedInstances.setKeyHash;
                    // The key hash is written only on insert or when the stored value differs from
                    // keyHash.
                    if (composer.inserting || !ListsKt.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        MathUtils.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposerHelper.set(SharedInstances.setModifier, composer, materialized);
                    ((Scope) dialogContent.content).invoke(composer, 0);
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
        }
    }
}
