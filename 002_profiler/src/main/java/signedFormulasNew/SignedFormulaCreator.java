package signedFormulasNew;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import exceptions.TPException;
import problem.Problem;

/**
 * Reads a problem file with an analyser: analyser n is the lexer class n.nLexer, built on a
 * Reader, and the parser class n.nParser, built on that lexer, whose parse() gives a Symbol with
 * the Problem as its value. The classes are looked for in the lib dir (a folder of classes and
 * jars) and then on the class path.
 */
public class SignedFormulaCreator {
	private final String _analyserName;
	private String _libDir;
	private boolean _twoPhase;

	public SignedFormulaCreator(String analyserName) {
		this(analyserName, null, true);
	}

	/** twoPhase: read the whole file first, then parse it; otherwise parse while reading. */
	public SignedFormulaCreator(String analyserName, String libDir, boolean twoPhase) {
		_analyserName = analyserName;
		_libDir = libDir;
		_twoPhase = twoPhase;
	}

	public void setLibDir(String libDir) {
		_libDir = libDir;
	}

	public Problem parseFile(String fileName) {
		try (Reader reader = _twoPhase ? new StringReader(Files.readString(new File(fileName).toPath())) : new FileReader(fileName);
				URLClassLoader loader = new URLClassLoader(libURLs(), getClass().getClassLoader())) {
			String prefix = _analyserName + "." + _analyserName;
			Object lexer = loader.loadClass(prefix + "Lexer").getConstructor(Reader.class).newInstance(reader);
			for (Constructor<?> c : loader.loadClass(prefix + "Parser").getConstructors()) {
				if (c.getParameterCount() == 1 && c.getParameterTypes()[0].isInstance(lexer)) {
					Object parser = c.newInstance(lexer);
					Object symbol = parser.getClass().getMethod("parse").invoke(parser);
					return (Problem) symbol.getClass().getField("value").get(symbol);
				}
			}
			throw new TPException("Analyser " + _analyserName + " has no parser taking its lexer");
		} catch (TPException e) {
			throw e;
		} catch (Exception e) {
			throw new TPException("Cannot parse " + fileName + " with analyser " + _analyserName + ": " + (e.getCause() != null ? e.getCause() : e));
		}
	}

	private URL[] libURLs() throws Exception {
		List<URL> urls = new ArrayList<URL>();
		File dir = new File(String.valueOf(_libDir));
		if (dir.isDirectory()) {
			urls.add(dir.toURI().toURL());
			for (File f : dir.listFiles()) {
				if (f.getName().endsWith(".jar")) {
					urls.add(f.toURI().toURL());
				}
			}
		}
		return urls.toArray(new URL[0]);
	}
}
