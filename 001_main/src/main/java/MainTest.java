/*
 * Runs Main end to end under JUnit with five fixed local paths, converting the listed source files
 * into XML in the output directory.
 */
import junit.framework.TestCase;

import main.Main;

public class MainTest extends TestCase {

	public MainTest(String arg0) {
		super(arg0);
	}

	public void testMain()
	{
		// Order must match Main: source directory, existing destination directory, list file, then
		// the two analyser jars given as file URLs.
		String[] args = { "/home/tester/workspace/TPExe/problems/input/ribeiro", 
				"/home/tester/workspace/TPExe/problems/output/ribeiro",
				"/home/tester/workspace/TPExe/problems/input/ribeiro/list.txt",
				"file:/home/tester/workspace/TPExe/lib/cw.jar",
				"file:/home/tester/workspace/TPExe/lib/SATS.jar" };
		
		Main.main(args);
		// Nothing is asserted, so the created files must be checked by hand.
		System.out.println("Verifique se criou...");
	}
}
