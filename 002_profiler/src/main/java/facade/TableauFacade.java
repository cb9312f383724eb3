package facade;

import classicalLogic.ClassicalRuleStructures;
import classicalLogic.ClassicalSignatures;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.jargp.ArgumentProcessor;
import org.jargp.BoolDef;
import org.jargp.IntDef;
import org.jargp.ParameterDef;
import org.jargp.StringDef;
import org.jargp.StringTracker;

import problem.Problem;
import problem.ProblemType;

import profiler.Profiler;

import proofTree.ProofTree;

import ruleStructures.RulesStructure;

import signedFormulasNew.SignedFormulaCreator;

import strategy.Strategy;
import strategy.simple.SimpleStrategy;

import tableau.Method;
import tableau.Proof;
import tableau.Prover;

import util.StringUtil;

public class TableauFacade {

	/**
	 * Each entry's second argument must match a field name exactly, because ArgumentProcessor
	 * assigns the value to that field by reflection. Renaming a field or changing its type
	 * silently breaks the option. There is no entry for m_helpFlag; 'h' sets m_saveProof.
	 */
	private static final ParameterDef[] PARM_DEFS = new ParameterDef[] {
			new StringDef('p', "m_propertiesFile", "complete name of Properties file"),
			new StringDef('r', "m_runType", "type of the run: sequence or instance"),
			new StringDef('n', "m_problemName", "name of family (for sequences) or instance of problem(s)"),
			new IntDef('b', "m_beginInstance", "begin instance number of a sequence"),
			new IntDef('e', "m_endInstance", "end instance number of a sequence"),
			new IntDef('s', "m_step", "step of a sequence"),
			new IntDef('m', "m_maxInstance", "max instance number of a sequence"),
			new StringDef('t', "m_problemFormat", "format of problem. It can be \"normal\", \"clausal\", \"normal_with_literals\" or \"clausal_with_literals\""),
			new BoolDef('a', "m_analyseOnly","only analyse sequence or problem instance"),
			new BoolDef('o', "m_nameOnly","only use name. That is, do not use numbers to generate a name."),
			new BoolDef('u', "m_showSummary", "shows a summary line for every problem proved or analysed."),
			new BoolDef('h', "m_saveProof", "saves proofs in files."),
			new BoolDef('l', "m_saveSimpleProof", "saves simplified versions of proofs in files."),
			new BoolDef('f', "m_saveInfoExecution", "saves information about execution in (complete) proof files."),			
			new BoolDef('w', "m_onePhaseParsing","sets one phase parsing for the signed formula creator."),
			new BoolDef('y', "m_saveSummary", "saves a summary of each proof in a summaries file."),
			new IntDef('i', "m_numberOfTimes", "number of times each problem is proven (default is 1)"),
			new IntDef('x', "m_maxCharactersByLine", "maximum number of consecutive characters in the same line for each signed formula (default is 80)."),
	};

	public static final String FS = System.getProperty("file.separator");
	public static final	String LS = System.getProperty("line.separator");

	private static final String SEQUENCE = new String("sequence");
	private static final String INSTANCE = new String("instance");

	// Values set by reflection from Program Args
	private String 			m_propertiesFile;	// complete name of Properties file
	private String 			m_runType;			// type of the run: sequence or instance
	private String 			m_problemName;		// name of family (for sequences) or instance of problem(s)
	private int 			m_beginInstance;	// begin instance number of a sequence
	private int 			m_endInstance;		// end instance number of a sequence
	private int 			m_step;				// step of a sequence
	private int 			m_maxInstance;		// max instance number of a sequence
	private String			m_problemFormat;	// format of problem
	private boolean			m_analyseOnly;		// only analyse sequence or problem instance
	private boolean 		m_nameOnly;			// only use name for problem instance
	private boolean 		m_helpFlag;			// flag to determine is of execution will be help
	private boolean			m_showSummary;		// shows a summary line for every problem proved or analysed
	private	boolean			m_saveProof;		// saves proofs in files
	private	boolean			m_saveSimpleProof;	// saves simplified versions of proofs in files
	private	boolean			m_saveInfoExecution;// saves information about execution in (complete) proof files
	private	boolean			m_onePhaseParsing;	// sets one phase parsing for the signed formula creator
	private	boolean			m_saveSummary;		// saves a summary of each proof in a "summaries" files
	private int				m_numberOfTimes;	// number of times each problem is proved (to obtain an average time)
	private int				m_maxCharactersByLine;	// maximum number of consecutive characters
													// in the same line for each signed formula

	// Main Structure of Prover
	private Prover 			_prover;
	private Method 			_method;
	private StrategyFactory _strategyFactory;	// gerador de estrategias.

	// Fields to be obtained from m_propertiesFile

	private DirectoryStructure _ds;					// directory structure of some problems
	private String			_analyserName;			// name of the analyser (default ixvorix)

	// Directories
	private String			_problemsInputDir;		// input dir of problems 
	private String			_problemsOutputDir;		// output dir of results
	private String 			_problemsOutputMainDir;	// main output dir of results (without class)
	// Terminations
	private	String			_problemsTermination;	// termination of problem files (.prove)
	private	String			_proofTermination;		// termination of proof files (.proof)
	private String 			_texSeparator;			// tex separator for summary
	private String			_texFinalizer;			// tex finalizer for summary
	private String			_texFileTermination;	// tex file termination		

	// XML stuff
	private String 			_xslFileName;			// XSL  file instructions for XML conversion

	// Properties for SignedFormulaCreator
	private String			_sfCreatorLibDir;		// lib dir of SignedFormulaCreator (for grammars)

	// Strategy
	private String			_strategyName;			// name of strategy to be used

	// Class of problems
	private String			_classOfProblems;

	// properties
	private String 			p_homeDir;
	private String 			p_problemsOutputDir;
	private String 			p_outputProofsDir;
	private String 			p_outputSummariesDir;
	private String			p_classOfProblems;
	// other
	private boolean	op_showProof;
	private String	op_resultsTermination;
	private String	op_analysisTermination;
	private String	op_summaryTermination;

	// last proof tree created
	public ProofTree _lastPT;

	/**
	 * p must not be null. setStrategy and every Proof built here use it.
	 */
	public TableauFacade(Prover p) {
		super();
		// Other properties values
		m_propertiesFile 	= "TP_properties.txt"; // default
		m_runType 			= SEQUENCE;			// default
		m_beginInstance 	= 1;				// default
		m_step 				= 1;				// default
		m_analyseOnly 		= false;			// default
		m_nameOnly			= false;			// default
		m_helpFlag	 		= false;			// default: shows no help
		m_showSummary		= false;			// default: does not show a summary line
		m_saveProof			= false;			// default: does not save proofs in files
		m_saveSimpleProof	= false;			// default: does not save simplified proofs in files
		m_saveInfoExecution	= false;			// default: does not save information about execution in proof files
		m_onePhaseParsing	= false;			// default: no one phase parsing
		m_saveSummary		= false;			// default: does not save a summary in the summaries files
		m_numberOfTimes		= 1;				// default: each problem is proved once only
		m_maxCharactersByLine = 80;				// default: 80
		op_showProof		= false;			// default: no proof is shown
		op_resultsTermination	= "_results";
		op_analysisTermination	= "_analysis";
		op_summaryTermination	= ".tex";
		_prover				= p;
		// This must come after _prover is set. It creates _strategyFactory, which setStrategy
		// needs later.
		setDefaultValues();
	}

	private void setDefaultValues() {

		// Prover properties
		_analyserName 			= "ixvorix";
		// This is only the fallback. setFields replaces it when outputProofsDir is present in the
		// properties.
		_problemsOutputDir 		= System.getProperty("user.dir") + "/../TPExe/problems/output/jdoe/";
		_problemsTermination	= ".prove";
		_proofTermination		= ".proof";
		_xslFileName 			= "proof.xsl";
		_texSeparator			= " & ";
		_texFinalizer			= " \\\\ \\hline ";
		_texFileTermination		= ".tex";

		// SignedFormulaCreator
		_sfCreatorLibDir		= System.getProperty("user.dir") + "/../TPExe/lib/"; 

		// Strategy
		_strategyName = "SimpleStrategy";

		// Strategy Factory
		_strategyFactory = new StrategyFactory();
	}


	/** Starts the execution of all TP programs.
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		// The banner and arguments go to stderr, while summary lines and help go to stdout.
		System.err.println("Tableau Prover Facade");
		System.err.println("Arguments: " + Arrays.asList(args));

		// Parsing of command line arguments
		ArgumentProcessor proc = new ArgumentProcessor(PARM_DEFS);

		// Configuring the facade
		TableauFacade inst = TableauFacade.configureTableauFacade();

		// if any argument, then set values
		if (args.length>0) {
			List extraArgs = new ArrayList();
			// This must run after configureTableauFacade, so that the constructor defaults are
			// overwritten by command-line values. It must also run before the properties path is
			// built, so that -p is used.
			proc.processArgs(args, inst); // sets the values (by reflection methods)
			StringTracker xargs = proc.getArgs();
			while (xargs.hasNext()) {
				extraArgs.add(xargs.next());
			}
			// The properties file is looked up in the CONFIG directory of the directory structure.
			// A missing or unreadable file ends the program inside getProperties.
			Properties prop = getProperties(inst.getDirectoryStructure().getCompletePath(DirectoryStructure.CONFIG)+inst.m_propertiesFile);
			exec(inst, extraArgs, prop);
		} else {
			// no argument was received
			inst.m_helpFlag = true;
		}

		// Shows help message if necessary
		if (inst.m_helpFlag) {
			// m_helpFlag can only be set by the empty-args branch, so help appears only when no
			// argument is given.
			System.out.println("\nUsage: java facade.TableauFacade [-options] [extraArgs]\nOptions are:");
			proc.listParameters(80,System.out);
		}

	}

	/** Starts the execution of all TP programs.
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static Proof runMain(String[] args) throws Exception {
		System.err.println("Tableau Prover Facade");
		System.err.println("Arguments: " + Arrays.asList(args));

		// Parsing of command line arguments
		ArgumentProcessor proc = new ArgumentProcessor(PARM_DEFS);

		// Configuring the facade
		TableauFacade inst = TableauFacade.configureTableauFacade();

		// if any argument, then set values
		if (args.length>0) {
			List extraArgs = new ArrayList();
			proc.processArgs(args, inst); // sets the values (by reflection methods)
			StringTracker xargs = proc.getArgs();
			while (xargs.hasNext()) {
				extraArgs.add(xargs.next());
			}
			Properties prop = getProperties(inst.getDirectoryStructure().getCompletePath(DirectoryStructure.CONFIG)+inst.m_propertiesFile);
			return execProof(inst, extraArgs, prop);
		}
		// no argument was received
		inst.m_helpFlag = true;

		// Shows help message if necessary
		if (inst.m_helpFlag) {
			System.out.println("\nUsage: java facade.TableauFacade [-options] [extraArgs]\nOptions are:");
			proc.listParameters(80,System.out);
		}
		// Reached only when args is empty, after the help text has been printed.
		return null;
	}

	// Method that executes program
	private static void exec(TableauFacade tf, List extraArgs, Properties prop) {
		TableauFacade.setFields(tf, prop);

		// Any run type other than "sequence" or "instance" does nothing and prints no help.
		// Comparison is by equals, so the separate String instances in SEQUENCE and INSTANCE do
		// not matter.
		if (tf.m_runType.equals(SEQUENCE)) {
			if (tf.m_analyseOnly) {
				tf.analyseSequence(tf.m_problemName, tf.m_beginInstance,tf.m_endInstance, tf.m_step, tf.m_maxInstance, ProblemType.getInstanceByName(tf.m_problemFormat));
			} else {
				tf.proveSequence(tf.m_problemName, tf.m_beginInstance,tf.m_endInstance, tf.m_step, tf.m_maxInstance, ProblemType.getInstanceByName(tf.m_problemFormat));
			}
		} else if (tf.m_runType.equals(INSTANCE)) {
			if (tf.m_analyseOnly) {
				tf.analyseProblem(tf.m_problemName);
			} else {
				tf.prove(tf.m_problemName);
			}
		}

	}

	// Method that executes program
	private static Proof execProof(TableauFacade tf, List extraArgs, Properties prop) {
		TableauFacade.setFields(tf, prop);

		if (tf.m_runType.equals(SEQUENCE)) {
			if (tf.m_analyseOnly) {
				tf.analyseSequence(tf.m_problemName, tf.m_beginInstance,tf.m_endInstance, tf.m_step, tf.m_maxInstance, ProblemType.getInstanceByName(tf.m_problemFormat));
			} else {
				tf.proveSequence(tf.m_problemName, tf.m_beginInstance,tf.m_endInstance, tf.m_step, tf.m_maxInstance, ProblemType.getInstanceByName(tf.m_problemFormat));
			}
		} else if (tf.m_runType.equals(INSTANCE)) {
			if (tf.m_analyseOnly) {
				tf.analyseProblem(tf.m_problemName);
			} else {
				// A Proof is returned only for a single instance that is proved. Sequences and
				// analyses fall through to null.
				return tf.prove(tf.m_problemName);
			}
		}
		return null;
	}


	// Method that reads the properties file config which is going to run the complete execution
	private static Properties getProperties(String completeFilename) throws Exception{

		Properties prop = new Properties();

		try (FileInputStream fis = new FileInputStream(completeFilename)) {
			prop.load(fis);
		} catch (Exception e) {
			System.err.println("Problems trying to read from file " + completeFilename);
			System.err.println("Aborting...");
			// The JVM stops here with status 1, as reading failed. The return is only
			// reached if exit does not terminate, so callers never see null in practice.
			System.exit(1);
			return null;
		}

		return prop;
	}


	private static TableauFacade configureTableauFacade() {
		// One Method instance is shared by the prover, the initial strategy and the facade.
		// setStrategy later rebuilds the strategy from getMethod(), so all three must keep
		// referring to the same object.
		RulesStructure rules = new ClassicalRuleStructures(new ClassicalSignatures().getNormalBXSignature()).getRuleStructure();
		Method m = new Method(rules);
		Strategy s = new SimpleStrategy(m);
		Prover prover = new Prover();
		prover.setMethod(m);
		prover.setStrategy(s);
		TableauFacade tf = new TableauFacade(prover);
		tf.setMethod(m);
		tf.setDirectoryStructure(new DirectoryStructure());
		return tf;
	}


	private static void setFields(TableauFacade tf, Properties prop) {
		tf.p_homeDir 				= tf.getDirectoryStructure().getHomeDir();
		tf.p_problemsOutputDir		= tf.getDirectoryStructure().getCompletePath(DirectoryStructure.RESULTS);
		tf.p_outputProofsDir		= tf.getDirectoryStructure().getCompletePath(DirectoryStructure.RESULTS, DirectoryStructure.PROOFS);
		tf.p_outputSummariesDir		= tf.getDirectoryStructure().getCompletePath(DirectoryStructure.RESULTS, DirectoryStructure.SUMMARIES);
		// This is read without a check, so it is null when the key is missing.
		tf.p_classOfProblems 	 	= prop.getProperty("classOfProblems");
		// Setting analyser name: set first!
		if (prop.getProperty("analyserName")!=null)
			tf.setAnalyserName(prop.getProperty("analyserName"));
		// Set class of problems
		if (prop.getProperty("classOfProblems")!=null) {
			tf._classOfProblems = prop.getProperty("classOfProblems");
			// Both typeOfProblems and classOfProblems become path parts. If classOfProblems is
			// absent, _problemsInputDir stays null, and every generated file name starts with the
			// text "null".
			tf.setProblemsInputDirectory(tf.getDirectoryStructure().getCompletePath(DirectoryStructure.PROBLEMS, prop.getProperty("typeOfProblems"), prop.getProperty("classOfProblems")));
		}
		// Setting Problems Output directory
		if (prop.getProperty("outputProofsDir")!=null) {
			// classOfProblems is used here even when that key is absent.
			tf.setProblemsOutputDirectory(tf.getDirectoryStructure().getCompletePath(DirectoryStructure.RESULTS, prop.getProperty("outputProofsDir"), prop.getProperty("classOfProblems")));
			tf.setProblemsOutputMainDirectory(tf.getDirectoryStructure().getCompletePath(DirectoryStructure.RESULTS));
		}
		// Set XSL file name
		if (prop.getProperty("XSLFileName")!=null)
			tf.setXSLFileName(prop.getProperty("XSLFileName"));
		// Set lib directory of SignedFormulaCreator
		if (prop.getProperty("SFCreatorLibDir")!=null)
			tf.setSFCreatorLibDir(tf.getDirectoryStructure().getCompletePath(DirectoryStructure.LIB,DirectoryStructure.GENERATED));
		// Set proof termination
		if (prop.getProperty("proofTermination")!=null)
			tf.setProofTermination(prop.getProperty("proofTermination"));
		// Set strategy
		if (prop.getProperty("strategy")!=null)
			tf.setStrategyName(prop.getProperty("strategy"));
		// Creating Strategy
		tf.setStrategy();
	}
	
	/** Cria um estrategia a partir de um nome e metro.
	 * 
	 * @param strategyName - nome da estategia
	 * @param method - metodo usada na estategia
	 * @return Estrategia criada com o nome passado por parametro      
	 */
	private Strategy createStrategy(String strategyName, Method method){
		return _strategyFactory.createStrategy(strategyName, method);
	}

	// METHODS

	/** Tries to prove a sequence of problems.
	 * This sequence is generated using the name of the problem family and the begin, end and step parameters. 
	 * Before the proving, the base and size parameters are used to generate each instance's name.
	 * 
	 * @param name - family problem's name
	 * @param begin - begin number of the sequence
	 * @param end - end number of the sequence
	 * @param step - iteration step of the sequence
	 * @param base - base number to complete with zeros
	 * @param type - type of problem to be proved: e.g. normal, clause, normal_l, clause_l 
	 */
	private void proveSequence(String name, int begin, int end, int step, int base, ProblemType type) {
		// A negative base means "pad to the width of end". m_maxInstance has no constructor
		// default, so it is 0 unless -m is given, and 0 is used as given.
		if (base<=-1)
			base = end;
		// Step must be positive. With begin 1, end 10 and step 3, the instances are 1, 4, 7 and
		// 10. With step 0 and begin <= end, the loop never ends. m_endInstance is also 0 unless -e
		// is given, so with begin 1 nothing runs.
		for (int i=begin; i<=end;i+=step) {
			try {
				// prove the instance
				prove(name, i, base, type);
			} catch (OutOfMemoryError e) {
				System.err.println("The prover was not able to prove "+generateFullProblemName(name, i, base, type) + " due to lack of memory. Exiting...");
				System.exit(0);
			}
		}
	}

	/** Analyses a sequence of problems.
	 * This sequence is generated using the name of the problem family and the begin, end and step parameters. 
	 * Before the anaysing, the base and size parameters are used to generate each instance's name.
	 * 
	 * @param name - family problem's name
	 * @param begin - begin number of the sequence
	 * @param end - end number of the sequence
	 * @param step - iteration step of the sequence
	 * @param base - base number to complete with zeros
	 * @param type - type of problem to be proved: e.g. normal, clause, normal_l, clause_l 
	 */
	private void analyseSequence(String name, int begin, int end, int step, int base, ProblemType type) {
		if (base<=-1)
			base = end;
		for (int i=begin; i<=end;i+=step) {
			// analyse the instance
			analyseProblem(name, i, base, type);
		}

	}

	/** Analyses a family problem.
	 * 
	 * @param name - family problem's name
	 * @param instance - instance number of problem
	 * @param base - base number of problem
	 * @param type - type of problem to be proved: e.g. normal, clause, normal_l, clause_l 
	 * 
	 */
	private String analyseProblem(	final String name,
			final int instance,
			final int base,
			final ProblemType type) {
		SignedFormulaCreator creator = new SignedFormulaCreator(_analyserName);
		creator.setLibDir(_sfCreatorLibDir);
		Problem problem = configureProblem(name, instance, base, type, creator);
		if (m_showSummary)
			System.out.println(generateFullProblemName(name, instance, base, type)+" analysed.");
		return saveAnalysis(generateFamilyProblemSummary(name, instance, base, type, problem));
	}

	/** Analyses an isolated problem instance.
	 * 
	 * @param problemName - instance name
	 * @return a String that represents the analysis of the problem instance
	 */
	public String analyseProblem(String problemName) {
		// This overload passes !m_onePhaseParsing to the creator. The family overload builds its
		// creator without that flag, so -w has no effect on sequence analysis.
		Problem problem = configureProblem(problemName, new SignedFormulaCreator(_analyserName, _sfCreatorLibDir, !m_onePhaseParsing));
		if (m_showSummary)
			System.out.println(generateFullProblemName(problemName)+" analysed.");
		return saveAnalysis(generateIsolatedProblemSummary(problemName, problem));
	}

	/** With -y, appends the analysis rows to the analysis summaries file. */
	private String saveAnalysis(String rows) {
		if (m_saveSummary)
			saveSummary(op_analysisTermination, rows);
		return rows;
	}

	/** Appends rows to the summaries file of the run: summaries dir + -n name + termination + ".tex". */
	public void saveSummary(String termination, String rows) {
		Profiler.write(getSummariesDir() + m_problemName + termination + op_summaryTermination, rows, true);
	}

	/** Generates a summary for a problem given an instance name, 
	 *  an instance, a base and a set of parameters (based on the size of the corresponding file, 
	 *  the number of atomic and composite formulas, the number of connectives and the number of signed formulas).
	 * 
	 * @param problem name - instance name
	 * @param size - instance number
	 * @param base - size of instance
	 * @param type - problem type (e.g. normal, clausal, normal_with_literals)
	 * @param problem - problem object
	 * @return a String that represents the analysis of a problem instance
	 */
	private String generateFamilyProblemSummary(String problemName, int size, int base, ProblemType type, Problem problem) {
		//		String line:
		//		family | instance_size | file size | #atomic | #comp. | #conectivos | complexity | #sf | complexity_taxa
		String result = "";
		// The row starts with the instance number, not the family name. Then come the seven values
		// from generateProblemSummaryPart, joined by _texSeparator and ended by _texFinalizer plus
		// the line separator. For example: "10 & 1234 & ... & 3.5 \\ \hline ".
		result += size+_texSeparator;
		File f = new File(generateFileName(problemName, size, base, type));
		result = generateProblemSummaryPart(f, problem, result);
		result += _texFinalizer+LS;
		return result;
	}

	/**
	 * The values are appended in the same order as the header labels in
	 * generateIsolatedProblemSummary. The last value has no trailing separator, because the caller
	 * appends the finalizer.
	 */
	private String generateProblemSummaryPart(File f, Problem problem1, String result) {
		// number of characters
		result += f.length()+_texSeparator;
		// number of atomic formulas
		result += problem1.getFormulaFactory().getAtomicFormulasSize()+_texSeparator;
		// number of composite formulas
		result += problem1.getFormulaFactory().getCompositeFormulasSize()+_texSeparator;
		// number of connectives
		result += problem1.getFormulaFactory().getConnectivesSize()+_texSeparator;
		// complexity
		result += problem1.getFormulaFactory().getComplexity()+_texSeparator;
		// number of signed formulas
		result += problem1.getSignedFormulaFactory().getSize()+_texSeparator;
		// complexity/lenght of problem
		result += problem1.getSignedFormulaFactory().getComplexity();
		return result;
	}

	private String generateIsolatedProblemSummary(String problemName, Problem problem1) {
		//		String line:
		//		file size | #atomic | #comp. | #conectivos | complexity | #sf | complexity_taxa
		String result = "length (in bytes) of file"+_texSeparator;
		result += "number of atomic formulas"+_texSeparator;
		result += "number of composite formulas"+_texSeparator;
		result += "number of connectives"+_texSeparator;
		result += "complexity of formula factory"+_texSeparator;
		result += "number of signed formulas"+_texSeparator;
		result += "complexity of signed formula factory/lenngth of problem";
		result += _texFinalizer+LS;

		// File.length() returns 0 for a missing file, so a wrong path shows up as size 0 instead
		// of an error.
		File f = new File(generateFileName2(problemName));
		result = generateProblemSummaryPart(f, problem1, result);
		result += _texFinalizer+LS;
		return result;
	}

	// PROVADOR
	public Proof prove(String problemName) {		
		// A new creator is built for every problem, so each parse starts from a fresh
		// SignedFormulaCreator.
		Problem problem = configureProblem(problemName, new SignedFormulaCreator(_analyserName, _sfCreatorLibDir, !m_onePhaseParsing));
		return new Profiler().profileProof(this, problem);
	}

	/** Proves an instance of a family problem.
	 * 
	 * @param name - family problem's name
	 * @param instance - instance number of problem
	 * @param base - base number of problem
	 * @param type - type of problem to be proved
	 * @return the proof of the instance
	 */
	public Proof prove(String name, int instance, int base, ProblemType type) {
		Problem problem = configureProblem(name, instance, base, type, new SignedFormulaCreator(_analyserName, _sfCreatorLibDir, !m_onePhaseParsing));
		return new Profiler().profileProof(this, problem);
	}

	/**
	 * Name, size and type are set after parsing, so the summary and proof code see the family
	 * values. The result of parseFile is used without a null check.
	 */
	private Problem configureProblem(String nomeProblema, int size, int base, ProblemType type, SignedFormulaCreator sfc) {
		Problem p = sfc.parseFile(generateFileName(nomeProblema, size, base, type));
		p.setName(nomeProblema);
		p.setSize(size);
		p.setType(type);
		return p;
	}

	/**
	 * Isolated instances get only a name; size and type stay at the Problem's own defaults.
	 */
	private Problem configureProblem(String nomeProblema, SignedFormulaCreator sfc) {
		Problem p = sfc.parseFile(generateProblemInstanceFileName(nomeProblema));
		p.setName(nomeProblema);
		return p;
	}

	private String generateProblemFileName(String nomeProblema) {
		return _problemsInputDir + nomeProblema + FS + nomeProblema;
	}

	private String generateProblemInstanceFileName(String name) {
		return _problemsInputDir + name;
	}

	public String generateFileName(String nomeProblema, int size, int base, ProblemType type) {
		// The layout is inputDir + name + separator + full name + ".prove". For example, family
		// "f" gives <inputDir>f/f<type>_<padding><size>.prove.
		return _problemsInputDir + nomeProblema + FS + generateFullProblemName(nomeProblema, size, base, type) + _problemsTermination;
	}

	public String generateFullProblemName(String nomeProblema) {
		return nomeProblema;
	}

	public String generateFileName(String nomeProblema) {
		return _problemsInputDir + FS + generateFullProblemName(nomeProblema) + _problemsTermination;
	}

	public String generateFileName2(String nomeProblema) {
		return _problemsInputDir + FS + nomeProblema;
	}

	public String generateFullProblemName(String nomeProblema, int size, int base,ProblemType type) {
		// The padding comes from StringUtil.zeroes(base, size) and is placed before the instance
		// number. The type text sits between the name and the underscore.
		return nomeProblema+type.toString()+"_"+StringUtil.zeroes(base, size)+size;
	}

	// GETS METHODS

	public DirectoryStructure getDirectoryStructure() {
		return _ds;
	}

	public Prover getProver() {
		return _prover;
	}

	public Method getMethod() {
		return _method;
	}

	public String getProofTermination() {
		return _proofTermination;
	}

	public String getStrategyName() {
		return _strategyName;
	}

	public String getXSLFileName() {
		return _xslFileName;
	}

	public String getTexSeparator() {
		return _texSeparator;
	}

	public String getTexFinalizer() {
		return _texFinalizer;
	}

	public String getProblemsOutputDir() {
		return _problemsOutputDir;
	}

	public String getProblemsOutputMainDir() {
		return _problemsOutputMainDir;
	}

	public String getXslFileName() {
		return _xslFileName;
	}

	public String getClassOfProblems() {
		return _classOfProblems;
	}

	public boolean isSaveProof() {
		return m_saveProof;
	}

	public boolean isSaveSimpleProof()
	{
		return m_saveSimpleProof;
	}

	public boolean isShowSummary() {
		return m_showSummary;
	}

	public boolean isSaveInfoExecution() {
		return m_saveInfoExecution;
	}

	public String getProblemName() {
		return m_problemName;
	}

	public String getSummariesDir() {
		return p_outputSummariesDir;
	}

	public boolean isSaveSummary() {
		return m_saveSummary;
	}

	public boolean isShowProof() {
		return op_showProof;
	}

	public String getSummaryTermination() {
		return op_summaryTermination;
	}

	public int getNumberOfTimes() {
		return m_numberOfTimes;
	}

	public int getMaxNumberOfCharactersByLine() {
		return m_maxCharactersByLine;
	}

	public String getAnalysisTermination() {
		return op_analysisTermination;
	}

	public String getResultsTermination() {
		return op_resultsTermination;
	}

	// SET methods

	private void setDirectoryStructure(DirectoryStructure ds) {
		_ds = ds;
	}

	public void setMethod(Method m) {
		_method = m;
	}

	public void setAnalyserName(String newName) {
		_analyserName = newName;
	}

	public void setProofTermination(String termination) {
		_proofTermination = termination;
	}

	public void setStrategyName(String name) {
		_strategyName = name;
	}

	public void setXSLFileName(String fileName) {
		_xslFileName = fileName;
	}

	private void setSFCreatorLibDir(String string) {
		_sfCreatorLibDir = string;
	}

	private void setStrategy() {
		Strategy s = createStrategy(getStrategyName(), getMethod());
		getProver().setStrategy(s);
	}

	public void setProblemsInputDirectory(String newPIDir) {
		_problemsInputDir = newPIDir;
	}

	public void setProblemsOutputDirectory(String newPODir) {
		_problemsOutputDir = newPODir;
	}

	public void setProblemsOutputMainDirectory(String newPODir) {
		_problemsOutputMainDir = newPODir;
	}

	public void setProblemsTermination(String string) {
		_problemsTermination = string;
	}

}
