/*
 * Tests the Jason internal actions first_letter, last_letter and get_word by calling execute
 * directly with a fresh Unifier. get_word reads from a static map that every instance shares. The
 * missing-file test therefore saves that map and restores it afterwards.
 */
package words;

import static org.junit.Assert.assertEquals;

import jason.asSemantics.DefaultInternalAction;
import jason.asSemantics.Unifier;
import jason.asSyntax.StringTerm;
import jason.asSyntax.StringTermImpl;
import jason.asSyntax.Term;
import jason.asSyntax.VarTerm;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class WordActionsTest {

	// Runs the action on (S, W); returns W's string, or null when the action fails
	private static String run(DefaultInternalAction action, String s) throws Exception {
		Unifier un = new Unifier();
		VarTerm w = new VarTerm("W");
		// The transition system is passed as null. A false result means W stays unbound.
		if (!(Boolean) action.execute(null, un, new Term[] { new StringTermImpl(s), w }))
			return null;
		return ((StringTerm) un.get(w)).getString();
	}

	@Test
	public void firstLetterOfString() throws Exception {
		assertEquals("a", run(new first_letter(), "apple"));
	}

	@Test
	public void lastLetterOfString() throws Exception {
		assertEquals("e", run(new last_letter(), "apple"));
	}

	// The only test that takes words: "e" is drained here and nowhere else
	@Test
	public void getWordHandsOutEachWordOnceInFileOrder() throws Exception {
		get_word action = new get_word();
		assertEquals("eagle", run(action, "e"));
		assertEquals("easter", run(action, "e"));
		assertEquals("egg", run(action, "e"));
		// Once the three "e" words are taken, the same key fails instead of repeating a word.
		assertEquals(null, run(action, "e"));
		// "ea" and "x" both fail: no words are found under them.
		assertEquals(null, run(action, "ea"));
		assertEquals(null, run(action, "x"));
	}

	@Test
	public void getWordFailsWhenDictionaryIsMissing() throws Exception {
		Field map = get_word.class.getDeclaredField("map");
		map.setAccessible(true);
		// The current map object is kept so its taken words survive the test.
		Object loaded = map.get(null);
		Path dict = Paths.get("english-words.70"), aside = Paths.get("english-words.70.aside");
		// Clearing the static field makes get_word look for the file again, and it has just been
		// moved away.
		map.set(null, null);
		Files.move(dict, aside);
		try {
			assertEquals(null, run(new get_word(), "a"));
		} finally {
			Files.move(aside, dict);
			// Putting back the same map object leaves any words already taken gone.
			map.set(null, loaded);
		}
	}
}
