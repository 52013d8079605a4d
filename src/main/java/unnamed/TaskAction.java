package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import kotlin.Unit;

/**
 * One function object whose behaviour depends on kind; each case casts the receiver to a different
 * type.
 */
public final class TaskAction extends FunctionReference implements ElementPredicate {
    public final byte kind;

    public TaskAction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override // unnamed.ElementPredicate
    public final Object apply(Object obj) {
        byte b = this.kind;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (b) {
            case 0:
                boolean booleanValue = (Boolean) obj;
                Session session = (Session) obj2;
                DelegateSet delegateSet = session.slots;
                // True cancels everything; false notifies each pending delegate and the current
                // one, then clears them.
                if (booleanValue) {
                    session.cancelAll();
                } else {
                    if (session.pending != null) {
                        Object[] objArr = delegateSet.values;
                        long[] jArr = delegateSet.controls;
                        int length = jArr.length - 2;
                        // walk the occupied slots of the open-addressed set, eight control bytes per word
                        if (length >= 0) {
                            int i2 = 0;
                            while (true) {
                                long j = jArr[i2];
                                // A word is skipped only when all eight of its control bytes mark
                                // empty or deleted slots.
                                if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // The last word holds fewer than eight slots; the loop stops
                                    // after it.
                                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        // A control byte below 128 marks an occupied slot.
                                        if ((j & 255) < 128) {
                                            Delegate delegate = (Delegate) objArr[(i2 << 3) + i4];
                                            CoroutineHelpers.launch(session.scope(), null, new NotifierTask(session, delegate, null, (byte) 0), 3);
                                        }
                                        j >>= 8;
                                    }
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                        Delegate current = session.current;
                        if (current != null) {
                            CoroutineHelpers.launch(session.scope(), null, new NotifierTask(session, current, null, (byte) 1), 3);
                        }
                    }
                    // Cleared after launching the notifications so no delegate is notified twice.
                    delegateSet.clear();
                    session.current = null;
                }
                return unit;
            case 1:
                ((ExceptionHandler) obj2).resumeWith((Throwable) obj);
                return unit;
            case 2:
                long j2 = ((Offset) obj).packedValue;
                Scroller scroller = (Scroller) obj2;
                ScrollAction scrollAction = (ScrollAction) StringResources.get(scroller, Scale.local);
                if (scrollAction != null) {
                    JumpRequest jumpRequest = new JumpRequest(scroller, j2);
                    CoroutineHelpers.launch(scroller.scope(), null, new JumpTask(scroller, j2, scrollAction, jumpRequest, null), 3);
                }
                return unit;
            case 3:
                ((ElementSource) obj2).source.emit((ElementPredicate) obj);
                return unit;
            default:
                // Key path: returns whether the event was consumed.
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                KeyProcessor keyProcessor = (KeyProcessor) obj2;
                Composition composition = keyProcessor.composition;
                boolean z2 = keyProcessor.active;
                CommitText commitText;
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeys = keyProcessor.deadKeys;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit set marks a dead key; the low bits hold the accent.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // dead key: keep the accent for the next character
                        deadKeys.deadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeys.deadChar;
                        if (pendingDeadChar != null) {
                            deadKeys.deadChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            Integer combined = deadChar;
                            // getDeadChar returns 0 when there is no combined form; the plain
                            // character is used then.
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        commitText = new CommitText(text, 1);
                    } else {
                        commitText = null;
                    }
                } else {
                    commitText = null;
                }
                if (commitText != null) {
                    // Text is committed only while active; otherwise the event is not consumed.
                    if (z2) {
                        keyProcessor.emit(ModifierUtils.listOf(commitText));
                        composition.pending = null;
                    } else {
                        z = false;
                    }
                } else if (EventUtils.keyEventType(keyEvent) == 2) {
                    KeyBinding find = KeyBindings.shortcuts.find(keyEvent);
                    if (find == null || (find.repeatable && !z2)) {
                        z = false;
                    } else {
                        HandledFlag handledFlag = new HandledFlag();
                        handledFlag.handled = true;
                        Click click = new Click(find, keyProcessor, handledFlag, (byte) 14);
                        KeyState keyState = keyProcessor.state;
                        KeyCollector keyCollector = new KeyCollector(keyState, keyProcessor.layout, keyProcessor.context.snapshot(), composition);
                        click.apply(keyCollector);
                        // State is sent only when the mode or text actually changed.
                        if (!TextRangeKt.isSame(keyCollector.state, keyState.mode) || !ModifierUtils.areEqual(keyCollector.text, keyState.key)) {
                            keyProcessor.output.send(KeyState.copy(keyState, keyCollector.text, keyCollector.state, 4));
                        }
                        keyProcessor.flags.handled = true;
                        z = handledFlag.handled;
                    }
                } else {
                    z = false;
                }
                return z;
        }
    }
}
