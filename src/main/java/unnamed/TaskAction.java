/*
 * Function reference that runs one of five actions on its bound receiver, picked by the kind byte.
 * Kinds 0 to 3 return Unit after finishing a session's delegates, forwarding a throwable,
 * launching a jump to an offset, or emitting into a source. Any other kind treats the argument as
 * a KeyEvent for text input and returns whether it was consumed.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import kotlin.Unit;

public final class TaskAction extends FunctionReference implements ElementPredicate {
    public final byte kind;

    public TaskAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // unnamed.ElementPredicate
    public final Object apply(Object argument) {
        byte b = this.kind;
        boolean consumed = true;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (b) {
            case 0:
                boolean cancel = (Boolean) argument;
                Session session = (Session) receiver;
                DelegateSet delegateSet = session.slots;
                // true cancels everything. false notifies the remaining delegates only if an
                // operation is pending, then always empties the slot set and current.
                if (cancel) {
                    session.cancelAll();
                } else {
                    if (session.pending != null) {
                        Object[] values = delegateSet.values;
                        long[] controls = delegateSet.controls;
                        // The final array word is never read. With fewer than two words lastWord
                        // is negative and the walk is skipped.
                        int lastWord = controls.length - 2;
                        // walk the occupied slots of the open-addressed set, eight control bytes per word
                        if (lastWord >= 0) {
                            int wordIndex = 0;
                            while (true) {
                                long word = controls[wordIndex];
                                // Words that equal the constant under this mask test are skipped
                                // whole. Others are scanned byte by byte, low byte first, and a
                                // byte below 128 marks an occupied slot at values[wordIndex × 8 +
                                // slot].
                                if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // For wordIndex below lastWord the shifted term is 0 and all 8
                                    // bytes are scanned. At wordIndex == lastWord it is 1, so only
                                    // 7 are scanned and the walk ends.
                                    int slotsInWord = 8 - ((~(wordIndex - lastWord)) >>> 31);
                                    for (int slot = 0; slot < slotsInWord; slot++) {
                                        if ((word & 255) < 128) {
                                            Delegate delegate = (Delegate) values[(wordIndex << 3) + slot];
                                            CoroutineHelpers.launch(session.scope(), null, new NotifierTask(session, delegate, null, (byte) 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    if (slotsInWord != 8) {
                                        break;
                                    }
                                }
                                if (wordIndex == lastWord) {
                                    break;
                                }
                                wordIndex++;
                            }
                        }
                        // current gets its own NotifierTask of kind 1, while set members get kind
                        // 0.
                        Delegate current = session.current;
                        if (current != null) {
                            CoroutineHelpers.launch(session.scope(), null, new NotifierTask(session, current, null, (byte) 1), 3);
                        }
                    }
                    delegateSet.clear();
                    session.current = null;
                }
                return unit;
            case 1:
                ((ExceptionHandler) receiver).resumeWith((Throwable) argument);
                return unit;
            case 2:
                long offset = ((Offset) argument).packedValue;
                Scroller scroller = (Scroller) receiver;
                // The jump is launched only when a ScrollAction is found for the scroller;
                // otherwise the offset is ignored.
                ScrollAction scrollAction = (ScrollAction) StringResources.get(scroller, Scale.local);
                if (scrollAction != null) {
                    JumpRequest jumpRequest = new JumpRequest(scroller, offset);
                    CoroutineHelpers.launch(scroller.scope(), null, new JumpTask(scroller, offset, scrollAction, jumpRequest, null), 3);
                }
                return unit;
            case 3:
                ((ElementSource) receiver).source.emit((ElementPredicate) argument);
                return unit;
            default:
                KeyEvent keyEvent = ((KeyEventHolder) argument).event;
                KeyProcessor keyProcessor = (KeyProcessor) receiver;
                Composition composition = keyProcessor.composition;
                boolean active = keyProcessor.active;
                CommitText commitText;
                // Only key-down events (action 0) whose character is not an ISO control produce
                // text. Keys with no character report 0, which counts as a control, so they fall
                // through to the shortcut branch.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeys = keyProcessor.deadKeys;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    if ((0x80000000 & unicodeChar) != 0) {
                        // dead key: keep the accent for the next character
                        deadKeys.deadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A pending accent is used up by the next character either way.
                        // getDeadChar returns the combined character, or 0 when the pair does not
                        // combine; in that case the plain character is committed and the accent is
                        // lost.
                        Integer pendingDeadChar = deadKeys.deadChar;
                        if (pendingDeadChar != null) {
                            deadKeys.deadChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        String text = new StringBuilder().appendCodePoint(codePoint).toString();
                        commitText = new CommitText(text, 1);
                    } else {
                        commitText = null;
                    }
                } else {
                    commitText = null;
                }
                if (commitText != null) {
                    // Text is emitted only while the processor is active, which also clears the
                    // composition's pending value; otherwise the event is reported unconsumed.
                    if (active) {
                        keyProcessor.emit(ModifierUtils.listOf(commitText));
                        composition.pending = null;
                    } else {
                        consumed = false;
                    }
                } else if (EventUtils.keyEventType(keyEvent) == 2) {
                    KeyBinding binding = KeyBindings.shortcuts.find(keyEvent);
                    if (binding == null || (binding.repeatable && !active)) {
                        consumed = false;
                    } else {
                        // The flag starts true so the click can clear it; its final value becomes
                        // the return value.
                        HandledFlag handledFlag = new HandledFlag();
                        handledFlag.handled = true;
                        Click click = new Click(binding, keyProcessor, handledFlag, (byte) 14);
                        KeyState keyState = keyProcessor.state;
                        // The click edits a collector seeded from the current state, layout,
                        // context snapshot and composition. A new state is sent only if the
                        // collector's text or state differs, so a command that changes nothing
                        // sends nothing.
                        KeyCollector keyCollector = new KeyCollector(keyState, keyProcessor.layout, keyProcessor.context.snapshot(), composition);
                        click.apply(keyCollector);
                        if (!TextRangeKt.isSame(keyCollector.state, keyState.mode) || !ModifierUtils.areEqual(keyCollector.text, keyState.key)) {
                            keyProcessor.output.send(KeyState.copy(keyState, keyCollector.text, keyCollector.state, 4));
                        }
                        keyProcessor.flags.handled = true;
                        consumed = handledFlag.handled;
                    }
                } else {
                    consumed = false;
                }
                return consumed;
        }
    }
}
