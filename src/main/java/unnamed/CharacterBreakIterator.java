/*
 * Answers ComposeUtils' following and preceding boundary queries with the JDK character
 * BreakIterator, run over a String snapshot of the text taken at construction, so later edits to a
 * mutable CharSequence are not seen; past either end the iterator returns BreakIterator.DONE.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends ComposeUtils {
    public final BreakIterator iterator;

    public CharacterBreakIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int following(int i) {
        return this.iterator.following(i);
    }

    @Override
    public final int preceding(int i) {
        return this.iterator.preceding(i);
    }
}
