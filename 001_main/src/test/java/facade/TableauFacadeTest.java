/*
 * Builds a throwaway prover home, runs the facade's command line on it and checks the summary,
 * proof and analysis files it writes. setUp points user.home at a fresh temporary folder and
 * writes a config and three problem files under TableauProver there. Each test calls run with
 * command-line flags, then reads the files written under results. tearDown puts the old user.home
 * back, so later tests are not left pointing at the temporary folder.
 */
package facade;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import junit.framework.TestCase;

import tableau.Proof;

/** Runs the facade on a temporary home with the WSAT analyser ixvorix from the class path. */
public class TableauFacadeTest extends TestCase {
	private File home;
	private String home0;

	/**
	 * The config's class "test" and output folder "proofs" give the path results/proofs/test that
	 * the first test reads. mp.prove holds three signed formulas, each ended by ';'. fam_1 and
	 * fam_2 are two numbered members of the family "fam".
	 */
	protected void setUp() throws Exception {
		home0 = System.getProperty("user.home");
		File user = Files.createTempDirectory("facade").toFile();
		System.setProperty("user.home", user.getPath());
		home = new File(user, "TableauProver");
		write("config/TP_properties.txt", "typeOfProblems=created\nclassOfProblems=test\noutputProofsDir=proofs\nstrategy=MemorySaverStrategy\n");
		write("problems/created/test/mp.prove", "T ->(p q);\nT p;\nF q;\n");
		write("problems/created/test/fam/fam_1.prove", "F ->(p p)\n");
		write("problems/created/test/fam/fam_2.prove", "F ->(p q)\n");
	}

	protected void tearDown() {
		System.setProperty("user.home", home0);
	}

	private void write(String name, String text) throws Exception {
		File f = new File(home, name);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
	}

	private String read(String name) throws Exception {
		return Files.readString(new File(home, name).toPath());
	}

	/**
	 * The old System.out is put back in finally, even when runMain throws. A returned proof adds
	 * "true|" or "false|" in front of the captured text, so a closed proof that prints "mp.prove &
	 * closed & ..." gives "true|mp.prove & closed & ...". A null result adds nothing.
	 */
	private String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setOut(new PrintStream(shown, true));
		try {
			Proof proof = TableauFacade.runMain(args);
			return (proof == null ? "" : proof.isClosed() + "|") + shown;
		} finally {
			System.setOut(out);
		}
	}

	public void testInstanceProvedWithSummaryRowAndSavedProofs() throws Exception {
		assertTrue(run("-r", "instance", "-n", "mp.prove", "-u", "-h", "-l", "-f", "-x", "4").startsWith("true|mp.prove & closed & "));
		String xml = read("results/proofs/test/mp.prove.proof");
		assertTrue(xml, xml.contains("<?xml-stylesheet href=\"proof.xsl\" type=\"text/xsl\"?>"));
		assertTrue(xml, xml.contains("Problem\" state=\"analysed\">T -&gt;(p q)</signedFormula>"));
		assertTrue(xml, xml.contains("<execution "));
		// T ->(p q) cut at 4 characters a line
		assertTrue(read("results/proofs/test/mp.prove.proof.txt").contains("T ->\n(p q\n)\nT p\nF q\nT q\n"));
	}

	/**
	 * A family run over instances 1 to 2 returns no proof and prints nothing, so run gives "". F
	 * ->(p p) closes and F ->(p q) stays open.
	 */
	public void testSequenceSummaryAndAnalysisRows() throws Exception {
		assertEquals("", run("-n", "fam", "-b", "1", "-e", "2", "-y"));
		String[] rows = read("results/summaries/fam_results.tex").split("\n");
		assertEquals(2, rows.length);
		assertTrue(rows[0], rows[0].startsWith("fam_1 & closed & "));
		assertTrue(rows[1], rows[1].startsWith("fam_2 & open & "));
		run("-n", "fam", "-b", "1", "-e", "2", "-a", "-y");
		// instance, file size, atoms, composites, connectives, complexity, signed formulas, their complexity
		String analysis = read("results/summaries/fam_analysis.tex");
		// Each file, such as "F ->(p p)\n", is 10 characters long. fam_1 has one distinct atom and
		// fam_2 has two.
		assertTrue(analysis, analysis.startsWith("1 & 10 & 1 & 1 & 1 & 4 & 1 & 3 \\\\ \\hline \n2 & 10 & 2 & 1 & 1 & 5 & 1 & 3 \\\\ \\hline \n"));
	}
}
