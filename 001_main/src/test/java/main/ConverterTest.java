/*
 * Checks that text read by VellaNex and written as WSAT can be parsed back by ixvorix, both
 * directly and through Main. Main takes a source folder, a destination folder, a list file and the
 * jar URLs of the two analysers.
 */
package main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import junit.framework.TestCase;

import VellaNex.VellaNexLexer;
import VellaNex.VellaNexParser;
import ixvorix.ixvorixLexer;
import ixvorix.ixvorixParser;
import problem.Problem;

public class ConverterTest extends TestCase {

	/**
	 * The URL of the jar or folder the class was loaded from, which the converter uses to load the
	 * analyser classes by name.
	 */
	private static String jar(Class<?> c) {
		return c.getProtectionDomain().getCodeSource().getLocation().toString();
	}

	public void testVellaNexOutputReadBackByIxvorix() throws Exception {
		// Infix input becomes WSAT prefix text. For example "T (a & b) -> c" becomes T ->(*(a b)
		// c). "a | b | ~c" nests to the right, as +(a +(b -(c))). true becomes *(), and "^"
		// becomes %.
		String wsat = (String) new VellaNexParser(new VellaNexLexer(new StringReader("T (a & b) -> c;\nF a | b | ~c\nT true ^ @a"))).parse().value;
		Problem p = (Problem) new ixvorixParser(new ixvorixLexer(new StringReader(wsat))).parse().value;
		assertEquals("[T ->(*(a b) c), F +(a +(b -(c))), T %(*() @(a))]", p.getSignedFormulaList().toString());
	}

	public void testMainConvertsListedFilesAndReportsMissingOnes() throws Exception {
		File dir = Files.createTempDirectory("converter").toFile();
		File out = new File(dir, "out");
		out.mkdir();
		Files.writeString(new File(dir, "one.txt").toPath(), "T a -> b;\nF b\n");
		Files.writeString(new File(dir, "two.txt").toPath(), "T ~(a & false)\n");
		// missing.txt has no file, so converting it fails. The failure goes to stderr, the two
		// real files are still converted, and the output folder ends up holding exactly two files.
		Files.writeString(new File(dir, "list.txt").toPath(), "one.txt\nmissing.txt\ntwo.txt\n");
		PrintStream err = System.err;
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		System.setErr(new PrintStream(errors, true));
		try {
			Main.main(new String[] { dir.getPath(), out.getPath(), new File(dir, "list.txt").getPath(), jar(VellaNexParser.class), jar(ixvorixParser.class) });
		} finally {
			System.setErr(err);
		}
		String one = Files.readString(new File(out, "one.txt.xml").toPath());
		assertTrue(one, one.contains("<signedFormula sign=\"T\">-&gt;(a b)</signedFormula>"));
		assertTrue(one, one.contains("<signedFormula sign=\"F\">b</signedFormula>"));
		// false becomes the bottom constant +(), inside the negated conjunction.
		assertTrue(Files.readString(new File(out, "two.txt.xml").toPath()).contains("<signedFormula sign=\"T\">-(*(a +()))</signedFormula>"));
		assertTrue(errors.toString(), errors.toString().contains("missing.txt"));
		assertEquals(2, out.list().length);
	}
}
