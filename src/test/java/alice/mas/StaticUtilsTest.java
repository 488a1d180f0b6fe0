/*
 * Checks that the lab3 and lab4 StaticUtils agree on reading the dictionary file english-words.70
 * from the working directory into lists of words keyed by letter, on returning null for a missing
 * file, and on throwing IOException when the dictionary is absent. The last two tests rename the
 * real dictionary and move it back in finally, so later tests still find it.
 */
package alice.mas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;

import org.junit.Test;

import alice.mas.lab3.StaticUtils;

public class StaticUtilsTest {

	@Test
	public void scanDictGroupsLowercasedLetterOnlyWords() throws Exception {
		HashMap<String, ? extends LinkedList<String>> map = StaticUtils.scanDict();
		// The expected lists fix both the words kept under a key and their order.
		assertEquals(Arrays.asList("eagle", "easter", "egg"), map.get("e"));
		assertEquals(Arrays.asList("dog", "dream"), map.get("d"));
		assertEquals(Arrays.asList("water"), map.get("w"));
		// HashMap equality compares every key and list, so both labs must build identical maps.
		assertEquals(map, alice.mas.lab4.StaticUtils.scanDict());
	}

	@Test
	public void fileToStringIsNullForMissingFile() throws Exception {
		assertNull(StaticUtils.fileToString("no-such-file.txt"));
		assertNull(alice.mas.lab4.StaticUtils.fileToString("no-such-file.txt"));
	}

	@Test
	public void scanDictThrowsIOExceptionWhenDictionaryIsMissing() throws Exception {
		Path dict = Paths.get("english-words.70"), aside = Paths.get("english-words.70.aside");
		// Files.move fails if a leftover .aside file exists, and then the dictionary is left in
		// place.
		Files.move(dict, aside);
		try {
			assertThrows(IOException.class, StaticUtils::scanDict);
			assertThrows(IOException.class, alice.mas.lab4.StaticUtils::scanDict);
		} finally {
			Files.move(aside, dict);
		}
	}

	@Test
	public void scanDictReadsDictionaryWithCrlfLineEnds() throws Exception {
		// The baseline map is read from the untouched LF file before it is moved aside.
		HashMap<String, ? extends LinkedList<String>> lf = StaticUtils.scanDict();
		Path dict = Paths.get("english-words.70"), aside = Paths.get("english-words.70.aside");
		Files.move(dict, aside);
		try {
			// Every LF becomes CRLF, so "egg\n" turns into "egg\r\n".
			Files.write(dict, new String(Files.readAllBytes(aside)).replace("\n", "\r\n").getBytes());
			assertEquals(lf, StaticUtils.scanDict());
			assertEquals(lf, alice.mas.lab4.StaticUtils.scanDict());
		} finally {
			// REPLACE_EXISTING is needed because the CRLF copy now occupies the dictionary path.
			Files.move(aside, dict, StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
