/*
 * Parses ixvorix text into a Problem and checks the printed signed formulas. The expected strings
 * show that n-ary connectives fold to the right into nested binary ones, that a single operand
 * stands alone, and that prefix and parenthesised forms of negation and consistency give the same
 * formula. The last test writes a problem to a file, reads it through SignedFormulaCreator in both
 * modes of its third argument, and proves it with the simple strategy.
 */
package ixvorix;

import java.io.StringReader;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;
import classicalLogic.ClassicalRuleStructures;
import classicalLogic.ClassicalSignatures;
import exceptions.TPException;
import problem.Problem;
import signedFormulasNew.SignedFormulaCreator;
import signedFormulasNew.SignedFormulaList;
import strategy.simple.SimpleStrategy;
import tableau.Method;
import tableau.Proof;
import tableau.Prover;

public class IxvorixParserTest extends TestCase {

	private static SignedFormulaList parse(String text) throws Exception {
		// The parse value is a Problem, whose signed formula list holds one entry for each input
		// line.
		Problem p = (Problem) new ixvorixParser(new ixvorixLexer(new StringReader(text))).parse().value;
		return p.getSignedFormulaList();
	}

	private static String one(String text) throws Exception {
		SignedFormulaList l = parse(text);
		// Fails unless the text yields exactly one signed formula.
		assertEquals(1, l.size());
		return l.get(0).toString();
	}

	public void testFormulas() throws Exception {
		// n-ary connectives fold to the right, one operand is kept as is
		assertEquals("T *(a *(b c))", one("T *(a b c)"));
		assertEquals("F +(a +(b +(c d)))", one("F +(a b c d)"));
		assertEquals("T %(p @(q))", one("T %(p @(q))"));
		assertEquals("T a", one("T *(a)"));
		// ->(p q p) folds as ->(p ->(q p)): the last two operands join first, then p is put in
		// front of them.
		assertEquals("F ->(p ->(q p))", one("F ->(p q p)"));
		assertEquals("T <=>(a <=>(b c))", one("T <=>(a b c)"));
		// binary connectives
		assertEquals("F ->(p p)", one("F ->(p p);"));
		assertEquals("T <=>(a b)", one("T <=>(a b)"));
		assertEquals("T *(p +(q -(r)))", one("T *(p +(q -(r)))"));
		// top and bottom
		assertEquals("T *()", one("T *()"));
		assertEquals("F +()", one("F +()"));
		// The keywords true and false give the same formulas as the empty forms *() and +().
		assertEquals("T *()", one("T true"));
		assertEquals("F +()", one("F false"));
		// negation and consistency, of atoms and in prefix form; parentheses
		assertEquals("T -(p)", one("T -p"));
		assertEquals("F @(p)", one("F @p"));
		assertEquals("T -(p)", one("T -(p)"));
		assertEquals("T @(-(p))", one("T @(-p)"));
		assertEquals("T p", one("T (p)"));
	}

	public void testSeveralLines() throws Exception {
		// Semicolons are optional, blank lines are skipped, and -b and -(b) parse to the same
		// formula.
		SignedFormulaList l = parse("T ->(a b);\nF b\n\nT -(b) ;\nF -b\n");
		assertEquals("[T ->(a b), F b, T -(b), F -(b)]", l.toString());
		// one factory for the whole problem: equal formulas are the same object
		assertSame(l.get(2).getFormula(), l.get(3).getFormula());
	}

	public void testWSATFileProvedThroughSignedFormulaCreator() throws Exception {
		File f = File.createTempFile("problem", ".prove");
		// p->q and q->r signed T with p->r signed F cannot all hold, so the proof must close.
		Files.writeString(f.toPath(), "T ->(p q);\nT ->(q r)\nF ->(p r);\n");
		Method m = new Method(new ClassicalRuleStructures(new ClassicalSignatures().getNormalBXSignature()).getRuleStructure());
		Prover prover = new Prover();
		prover.setMethod(m);
		prover.setStrategy(new SimpleStrategy(m));
		// Both values of the third SignedFormulaCreator argument must read all three formulas and
		// give a closed proof; the prover is reused, and each Proof resets the profiler.
		for (boolean twoPhase : new boolean[] { true, false }) {
			Problem p = new SignedFormulaCreator("ixvorix", null, twoPhase).parseFile(f.getPath());
			assertEquals(3, p.getSignedFormulaList().size());
			assertTrue(new Proof(prover, p, false).isClosed());
		}
		try {
			// A missing file must raise TPException, and its message must include the path that
			// was asked for.
			new SignedFormulaCreator("ixvorix").parseFile(f.getPath() + ".missing");
			fail("missing file parsed");
		} catch (TPException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains(".missing"));
		}
	}
}
