package profiler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.ProcessingInstruction;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import aspects.ProofTreeHeightAspect;
import exceptions.TPException;
import facade.TableauFacade;
import proofTree.Node;
import proofTree.ProofTree;
import problem.Problem;
import tableau.Proof;

/**
 * Proves a problem for the facade as many times as it asks, and reports the last proof as its
 * flags say: a summary row (name, closed or open, mean time in seconds, nodes, height), the proof
 * as XML, with what the run measured, and as plain text.
 */
public class Profiler
{
	public Proof profileProof(TableauFacade tf, Problem prob)
	{
		Proof proof;
		double time = 0;
		int times = 0;
		do {
			proof = new Proof(tf.getProver(), prob, tf.isShowProof());
			time += proof.getTime();
		} while (++times < tf.getNumberOfTimes());
		// A family's problem is named by its family, its type and its instance number.
		boolean family = prob.getType() != null;
		String name = family ? tf.generateFullProblemName(prob.getName(), prob.getSize(), 0, prob.getType()) : prob.getName();
		ProblemProfile profile = family ? new FamilyProblemProfile(prob.getSize()) : new IsolatedProblemProfile(name);
		profile.setNumberOfExecutions(times);
		profile.setTimeElapsed(time / times);
		profile.setExecution(proof.getExecution());
		ProofTree tree = proof.getProofTree();
		tf._lastPT = tree;

		String sep = tf.getTexSeparator();
		String result = proof.isClosed() ? "closed" : "open";
		String row = name + sep + result + sep
				+ profile.getTimeElapsed() + sep + tree.getNumberOfNodes() + sep + proof.getExecution().getHeight() + tf.getTexFinalizer();
		if (tf.isShowSummary())
			System.out.println(row);
		if (tf.isSaveSummary())
			tf.saveSummary(tf.getResultsTermination(), row + TableauFacade.LS);
		String fileName = tf.getProblemsOutputDir() + name + tf.getProofTermination();
		if (tf.isSaveProof())
			saveXML(tf, proof, name, fileName);
		if (tf.isSaveSimpleProof())
			write(fileName + ".txt", name + ": " + result + TableauFacade.LS + asText(tree, tf.getMaxNumberOfCharactersByLine()), false);
		return proof;
	}

	private void saveXML(TableauFacade tf, Proof proof, String name, String fileName)
	{
		Element root = new Element("proof");
		root.setAttribute("name", name);
		root.setAttribute("closed", String.valueOf(proof.isClosed()));
		root.setAttribute("time", String.valueOf(proof.getTime()));
		root.addContent(asXML(proof.getProofTree()));
		if (tf.isSaveInfoExecution())
			root.addContent(proof.getExecution().asXMLElement());
		Document doc = new Document(root);
		Map<String, String> stylesheet = new HashMap<String, String>();
		stylesheet.put("type", "text/xsl");
		stylesheet.put("href", tf.getXSLFileName());
		doc.addContent(0, new ProcessingInstruction("xml-stylesheet", stylesheet));
		write(fileName, new XMLOutputter(Format.getPrettyFormat()).outputString(doc), false);
	}

	private static String branchNumber(ProofTree tree)
	{
		return ProofTreeHeightAspect.ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$getBranchNumber(tree);
	}

	/** A branch: its nodes, then its left and right subtrees. */
	private Element asXML(ProofTree tree)
	{
		Element branch = new Element("branch");
		branch.setAttribute("number", branchNumber(tree));
		branch.setAttribute("closed", String.valueOf(tree.isClosed()));
		for (Node n = tree.getFirst(); n != null; n = n.getNext())
			branch.addContent(n.asXMLElement());
		for (ProofTree child : new ProofTree[] { tree.getLeft(), tree.getRight() })
			if (child != null)
				branch.addContent(asXML(child));
		return branch;
	}

	/** Each branch under a line with its number; each signed formula cut at max characters a line. */
	private String asText(ProofTree tree, int max)
	{
		StringBuilder text = new StringBuilder("branch ").append(branchNumber(tree)).append(tree.isClosed() ? " (closed)" : "").append(TableauFacade.LS);
		for (Node n = tree.getFirst(); n != null; n = n.getNext())
		{
			String sf = String.valueOf(n.getContent());
			for (int i = 0; i < sf.length(); i += max)
				text.append(sf, i, Math.min(sf.length(), i + max)).append(TableauFacade.LS);
		}
		for (ProofTree child : new ProofTree[] { tree.getLeft(), tree.getRight() })
			if (child != null)
				text.append(asText(child, max));
		return text.toString();
	}

	/** Writes the text to the file, or appends it, making the file's folders when missing. */
	public static void write(String fileName, String text, boolean append)
	{
		File f = new File(fileName);
		try
		{
			if (f.getParentFile() != null)
				Files.createDirectories(f.getParentFile().toPath());
			try (OutputStream out = new FileOutputStream(f, append))
			{
				out.write(text.getBytes());
			}
		}
		catch (IOException e)
		{
			throw new TPException("Cannot write " + fileName + ": " + e);
		}
	}
}
